// Library helpers under one decompiled holder: Compose UI geometry and the coroutine library's shared constants.
package unnamed;

public final class CoreUtils {
    /** The empty trace given to exceptions that skip stack capture. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private CoreUtils() {
    }

    /** Offset.round(): a packed float Offset rounded to a packed IntOffset. */
    public static long roundToIntOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 4294967295L)));
        return ((long) x << 32) | (y & 4294967295L);
    }
}
