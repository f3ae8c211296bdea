/*
 * Owns a new StateStore; reset clears it by updating its target with null.
 */
package unnamed;

public final class SharedStateHolder {
    public final StateStore store;

    public SharedStateHolder() {
        super();
        this.store = new StateStore();
    }

    public final void reset() {
        this.store.target.update(null);
    }
}
