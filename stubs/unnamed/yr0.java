// Stand-in for Compose UI's MeasurePassDelegate.
package unnamed;

public final class yr0 {
    /** layoutDelegate. */
    public final al0 k;
    /** previousPlaceOrder. */
    public int m = Integer.MAX_VALUE;
    /** placeOrder; Integer.MAX_VALUE when not placed. */
    public int n = Integer.MAX_VALUE;
    /** isPlacedByParent. */
    public boolean x;
    /** measuredByParent. */
    public uk0 q = uk0.NotUsed;
    /** alignmentLines. */
    public final xk0 B = new xk0();
    /** performMeasureConstraints. */
    public long F;
    /** The layer block, position and z index of the last placement. */
    public ja0 K;
    public long L;
    public float M;
    /** isPlaced. */
    public boolean placed;

    public yr0(al0 layoutDelegate) {
        this.k = layoutDelegate;
    }

    /** innerCoordinator. */
    public qp0 o() {
        return k.a.K.d;
    }

    /** markSubtreeAsNotPlaced. */
    public void r0() {
        if (!placed) {
            return;
        }
        placed = false;
        kw0 children = k.a.x();
        for (int index = 0; index < children.h; index++) {
            ((SampleBuffer) children.f[index]).L.p.r0();
        }
    }
}
