// The continuation frame of MergedHelpers.emitAllFromChannel, as the compiler makes it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitAllFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueCollector collector;
    public CancellableChannel channel;
    public ChannelCursor iterator;
    public boolean consume;

    public EmitAllFrame(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return MergedHelpers.emitAllFromChannel(collector, (BufferedChannel) channel, consume, this);
    }
}
