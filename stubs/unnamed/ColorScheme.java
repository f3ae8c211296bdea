// Compose material colour-scheme colours: f is the primary colour.
package unnamed;

public final class ColorScheme {
    private ColorScheme() {}

    public static final long f = UiHelpers.c(0xFF6750A4);
}
