// Stand-in for kotlinx.coroutines' cancellable continuation, delegating to its real implementation class.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableContinuation implements Continuation<Object> {
    private final CancellableContinuationImpl<Object> impl;

    /** resumeMode 1 is the cancellable mode; delegate is the intercepted continuation to resume. */
    public CancellableContinuation(int resumeMode, Continuation<Object> delegate) {
        impl = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    /** Ties the continuation to its job, so that cancelling the job cancels the wait. */
    public void initCancellability() {
        impl.initCancellability();
    }

    public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        impl.invokeOnCancellation(handler);
    }

    /** The value it was already resumed with, or COROUTINE_SUSPENDED. */
    public Object getResult() {
        return impl.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return impl.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(result);
    }
}
