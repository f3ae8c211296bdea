package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the coroutine library's suspend-lambda base class. */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
