// A library suspend function taking a long (its state machine is ContinuationState), under its decompiled name.
package unnamed;

public interface TimedRunner {
    /** The suspend call: returns its result, or the suspension marker after parking the frame. */
    Object run(long value, ContinuationFrame continuation);
}
