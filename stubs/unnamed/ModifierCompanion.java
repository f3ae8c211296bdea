// The empty Modifier.
package unnamed;

public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final ModifierChain a = EmptyModifier.INSTANCE;
}
