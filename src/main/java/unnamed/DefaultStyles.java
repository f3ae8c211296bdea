/*
 * Builds two shared defaults once at class load: a composition local key over the default style,
 * and a color pair of one base color and that same color at 0.4 alpha.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final CompositionLocalKey defaultTypography;
    public static final ColorPair defaultBrush;

    static {
        SharedLambda defaultStyle = SharedLambda.DEFAULT_STYLE;
        defaultTypography = new CompositionLocalKey(defaultStyle, 0);
        long color = ComposeUtils.color(4282550004L);
        defaultBrush = new ColorPair(color, Color.withAlpha(0.4f, color));
    }
}
