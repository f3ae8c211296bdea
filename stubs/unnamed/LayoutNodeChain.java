// Stand-in for Compose UI's NodeChain, reduced to its inner and outer coordinators (the layout node of SampleBuffer).
package unnamed;

public final class LayoutNodeChain {
    public qp0 outerCoordinator;
    /** innerCoordinator. */
    public qp0 d;
}
