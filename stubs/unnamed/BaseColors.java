// Stand-in for Compose's Color constants: the dark scrim behind an overlay.
package unnamed;

public final class BaseColors {
    private BaseColors() {}

    public static final long DARK = UiHelpers.c(0xFF000000);
}
