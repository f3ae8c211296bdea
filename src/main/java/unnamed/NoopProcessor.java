/*
 * Slot operation with a shared instance whose only work is to call ensureStarted(0) on the slot
 * editor.
 */
package unnamed;

public final class NoopProcessor extends SlotOperation {
    public static final NoopProcessor INSTANCE = new NoopProcessor(0, 0, 3);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots,
            RememberTracker rememberTracker, OperationErrorInfo errorInfo) {
        slots.ensureStarted(0);
    }

    public NoopProcessor(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }
}
