/*
 * Tracks a suspending call on owner: result keeps the value it resumed with and label its state.
 * Each resume passes this continuation back into owner.call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public SuspendCallContinuation(SuspendingOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null; this continuation carries the resumed result.
        return this.owner.call(null, this);
    }
}
