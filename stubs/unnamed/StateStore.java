// Stand-in for a store that keeps one shared value in its target.
package unnamed;

public final class StateStore {
    public final StoreTarget target = new StoreTarget();
}
