// The empty Modifier under its short decompiled name.
package unnamed;

public final class ot0 {
    private ot0() {}

    public static final rt0 a = EmptyModifier.INSTANCE;
}
