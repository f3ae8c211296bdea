/*
 * Holds the suspended state of one call to TimedRunner.run: the saved runner, the saved state, the
 * last result and the label. On resuming, it stores the result, sets the sign bit of label and
 * calls outer.run(0L, this) again.
 */
package unnamed;

public final class ContinuationState extends ContinuationFrame {
    public TimedRunner savedRunner;
    public StateRef savedState;
    public Object result;
    public int label;
    public final TimedRunner outer;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.run(0L, this);
    }

    public ContinuationState(final TimedRunner outer, final ContinuationFrame completion) {
        super(completion);
        this.outer = outer;
    }
}
