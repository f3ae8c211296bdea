package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the coroutine library's compiled-lambda base: a hand-written state machine's
 * continuation. Resuming runs invokeSuspend and hands its outcome on to the completion.
 */
public abstract class ContinuationImpl implements Continuation<Object> {
    public final int arity;
    public final Continuation<Object> completion;

    public ContinuationImpl(int arity, Continuation<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public ContinuationImpl(Continuation<Object> completion) {
        this(-1, completion);
    }

    public abstract Object invokeSuspend(Object result);

    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        if (completion != null) completion.resumeWith(outcome);
    }
}
