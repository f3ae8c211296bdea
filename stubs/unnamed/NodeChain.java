// Stand-in for Compose UI's NodeChain, reduced to its inner and outer coordinators.
package unnamed;

public final class NodeChain {
    public qp0 outerCoordinator;
    /** innerCoordinator. */
    public qp0 d;
}
