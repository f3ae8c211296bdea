// Stand-in for the Compose runtime's SlotWriter, reduced to the call the change list makes.
package unnamed;

public interface SlotEditor {
    /** Starts the group at index (a subgroup of the current parent) unless it already is the parent. */
    void ensureStarted(int index);
}
