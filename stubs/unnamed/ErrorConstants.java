// Stand-in for a second decompiled holder of the coroutine library's empty stack trace.
package unnamed;

public final class ErrorConstants {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private ErrorConstants() {
    }
}
