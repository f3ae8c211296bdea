// Stand-in for Compose UI's MeasurePassDelegate.
package unnamed;

public final class MeasurePassDelegate {
    /** layoutDelegate. */
    public final LayoutNodeLayoutDelegate k;
    /** previousPlaceOrder. */
    public int m = Integer.MAX_VALUE;
    /** placeOrder; Integer.MAX_VALUE when not placed. */
    public int n = Integer.MAX_VALUE;
    /** isPlacedByParent. */
    public boolean x;
    /** measuredByParent. */
    public UsageByParent q = UsageByParent.NotUsed;
    /** alignmentLines. */
    public final AlignmentLines B = new AlignmentLines();
    /** performMeasureConstraints. */
    public long F;
    /** The layer block, position and z index of the last placement. */
    public CompiledFunction1 K;
    public long L;
    public float M;
    /** isPlaced. */
    public boolean placed;

    public MeasurePassDelegate(LayoutNodeLayoutDelegate layoutDelegate) {
        this.k = layoutDelegate;
    }

    /** innerCoordinator. */
    public PlaceableCoordinator o() {
        return k.a.K.d;
    }

    /** markSubtreeAsNotPlaced. */
    public void r0() {
        if (!placed) {
            return;
        }
        placed = false;
        MutableVector children = k.a.x();
        for (int index = 0; index < children.h; index++) {
            ((SampleBuffer) children.f[index]).L.p.r0();
        }
    }
}
