// Compose UI's NodeChain (a layout node's modifier nodes and coordinators) as far as the outer coordinator goes.
package unnamed;

public final class NodeChain {
    public final NodeCoordinator outerCoordinator;

    public NodeChain(NodeCoordinator outerCoordinator) {
        this.outerCoordinator = outerCoordinator;
    }
}
