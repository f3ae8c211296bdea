// Compose's DefaultShadowColor under its short decompiled name.
package unnamed;

public final class cd0 {
    private cd0() {}

    public static final long a = kj0.c(0xFF000000);
}
