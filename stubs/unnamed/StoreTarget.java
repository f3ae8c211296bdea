// Stand-in for the slot that a shared state store writes into.
package unnamed;

public final class StoreTarget {
    public Object value;

    public void update(Object value) {
        this.value = value;
    }
}
