// Compose's DefaultShadowColor.
package unnamed;

public final class ShadowDefaults {
    private ShadowDefaults() {}

    public static final long a = UiHelpers.c(0xFF000000);
}
