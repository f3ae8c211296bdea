/*
 * Five constants naming states, declared in the order CPU_ACQUIRED through TERMINATED.
 */
package unnamed;

public enum WorkerState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
