// Stand-in for Compose material's colour scheme background (light scheme).
package unnamed;

public final class ThemeColors {
    private ThemeColors() {}

    public static final long BACKGROUND = UiHelpers.c(0xFFFEF7FF);
}
