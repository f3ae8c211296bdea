// The continuation frame of MergedHelpers.awaitAllPointersUp, as the compiler makes it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitReleaseFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public PointerScope scope;
    public androidx.compose.ui.input.pointer.PointerEventPass pass;

    public AwaitReleaseFrame(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return MergedHelpers.awaitAllPointersUp(scope, pass, this);
    }
}
