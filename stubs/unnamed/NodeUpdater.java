// Stand-in for Compose's Updater: a node setter, and set() that applies one to the composer's current node.
package unnamed;

public abstract class NodeUpdater implements NodeSetterFunction {
    public static void set(NodeUpdater setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }
}
