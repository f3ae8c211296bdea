// Stand-in for the coroutine library's shared constants under one decompiled holder.
package unnamed;

public final class CoreUtils {
    /** The empty trace given to exceptions that skip stack capture. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private CoreUtils() {
    }
}
