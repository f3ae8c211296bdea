// Compose UI's LayoutNode as far as its modifier chain goes.
package unnamed;

public final class LayoutNode {
    public final NodeChain nodes;

    public LayoutNode(NodeChain nodes) {
        this.nodes = nodes;
    }
}
