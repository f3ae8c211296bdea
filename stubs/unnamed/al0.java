// Stand-in for Compose UI's LayoutNodeLayoutDelegate.
package unnamed;

public final class al0 {
    /** layoutNode. */
    public final SampleBuffer a;
    /** detachedFromParentLookaheadPass. */
    public boolean c;
    /** nextChildPlaceOrder. */
    public int i;
    /** measurePassDelegate. */
    public final yr0 p;
    /** lookaheadPassDelegate; null when the node has no lookahead pass. */
    public wp0 q;

    public al0(SampleBuffer layoutNode) {
        this.a = layoutNode;
        this.p = new yr0(this);
    }

    /** outerCoordinator. */
    public qp0 a() {
        return a.K.outerCoordinator;
    }
}
