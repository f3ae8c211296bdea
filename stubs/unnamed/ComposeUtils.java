// Compose UI's top-level functions, under their decompiled class name: colours, window-insets padding and modifier materialize.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** Color(argb): the packed Compose colour of a 0xAARRGGBB value. */
    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static Modifier applyInsets(Modifier modifier, InsetSides sides) {
        return modifier.then(sides);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSupport.materialize(composer, (UiModifier) modifier);
    }
}
