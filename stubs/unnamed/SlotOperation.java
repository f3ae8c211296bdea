// Stand-in for the Compose runtime's change-list Operation.
package unnamed;

public abstract class SlotOperation {
    /** How many int and object arguments the operation reads from its argument container. */
    public final int ints;
    public final int objects;

    /** Bits 1 and 2 of mask mark ints and objects as defaulted to 0. */
    public SlotOperation(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor slots,
            RememberTracker rememberTracker, OperationErrorInfo errorInfo);
}
