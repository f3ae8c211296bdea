// Stand-in for Compose UI's LayoutNodeLayoutDelegate.
package unnamed;

public final class LayoutNodeLayoutDelegate {
    /** layoutNode. */
    public final SampleBuffer a;
    /** detachedFromParentLookaheadPass. */
    public boolean c;
    /** nextChildPlaceOrder. */
    public int i;
    /** measurePassDelegate. */
    public final MeasurePassDelegate p;
    /** lookaheadPassDelegate; null when the node has no lookahead pass. */
    public LookaheadPassDelegate q;

    public LayoutNodeLayoutDelegate(SampleBuffer layoutNode) {
        this.a = layoutNode;
        this.p = new MeasurePassDelegate(this);
    }

    /** outerCoordinator. */
    public PlaceableCoordinator a() {
        return a.K.outerCoordinator;
    }
}
