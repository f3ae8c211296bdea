// Stand-in for the coroutine library's suspend-lambda base class, under its decompiled name.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
