// The empty Modifier, under the names the screens use.
package unnamed;

public final class Modifiers {
    private Modifiers() {}

    public static final Modifier BASE = EmptyModifier.INSTANCE;
    public static final Modifier EMPTY = EmptyModifier.INSTANCE;
}
