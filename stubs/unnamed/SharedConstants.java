// Decompiled-name holder of shared library values: the base Modifier.
package unnamed;

public final class SharedConstants {
    private SharedConstants() {}

    public static UiModifier baseModifier() {
        return EmptyModifier.INSTANCE;
    }
}
