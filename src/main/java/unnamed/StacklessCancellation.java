/*
 * Base cancellation exception that skips stack capture: fillInStackTrace installs a shared
 * stack-trace array from CoreUtils or ErrorConstants, chosen by kind, and returns itself without
 * walking the stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellation extends CancellationException {

    public final int kind;

    public StacklessCancellation(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        int i = kind;
        switch (i) {
            case 0:
                setStackTrace(CoreUtils.EMPTY_STACK_TRACE);
                return this;
            default:
                setStackTrace(ErrorConstants.EMPTY_STACK_TRACE);
                return this;
        }
    }
}
