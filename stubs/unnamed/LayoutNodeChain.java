// Stand-in for Compose UI's NodeChain, reduced to its inner and outer coordinators (the layout node of SampleBuffer).
package unnamed;

public final class LayoutNodeChain {
    public PlaceableCoordinator outerCoordinator;
    /** innerCoordinator. */
    public PlaceableCoordinator d;
}
