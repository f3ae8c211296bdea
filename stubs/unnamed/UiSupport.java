// Stand-in for Compose's Updater.set: applies a node setter to the composer's current node.
package unnamed;

public final class UiSupport {
    private UiSupport() {}

    public static void set(NodeUpdater setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
