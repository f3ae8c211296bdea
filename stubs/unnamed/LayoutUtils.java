// Compose UI's LayoutCoordinates helpers, under their decompiled name.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The root of the layers that the given one is placed in. */
    public static NodeCoordinator findRootCoordinates(NodeCoordinator coordinator) {
        NodeCoordinator root = coordinator;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
