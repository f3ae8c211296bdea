// Compose UI graphics' top-level functions, under their decompiled class name.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Color(argb): the packed Compose colour of a 0xAARRGGBB value. */
    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
