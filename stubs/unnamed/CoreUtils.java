// Compose UI geometry helpers, under their decompiled name.
package unnamed;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** Offset.round(): a packed float Offset rounded to a packed IntOffset. */
    public static long roundToIntOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 4294967295L)));
        return ((long) x << 32) | (y & 4294967295L);
    }
}
