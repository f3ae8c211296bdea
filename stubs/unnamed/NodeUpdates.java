// Compose's Updater.set under another name.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {}

    public static void apply(NodeUpdater setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
