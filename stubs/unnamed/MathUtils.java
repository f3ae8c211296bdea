// Compose text's ceilToInt, under its decompiled holder.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /** Rounds up to a whole pixel count. */
    public static int ceilToInt(float value) {
        return androidx.compose.ui.text.ParagraphKt.ceilToInt(value);
    }
}
