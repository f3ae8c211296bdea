// Stand-in for Compose UI's LookaheadPassDelegate.
package unnamed;

public final class LookaheadPassDelegate {
    public final LayoutNodeLayoutDelegate a;
    public boolean placed;

    public LookaheadPassDelegate(LayoutNodeLayoutDelegate layoutDelegate) {
        this.a = layoutDelegate;
    }

    /** markNodeAndSubtreeAsNotPlaced: clears placed on this node and its subtree. */
    public void p0(boolean inLookahead) {
        if (!placed) {
            return;
        }
        placed = false;
        MutableVector children = a.a.x();
        for (int index = 0; index < children.h; index++) {
            LookaheadPassDelegate child = ((SampleBuffer) children.f[index]).L.q;
            if (child != null) {
                child.p0(inLookahead);
            }
        }
    }
}
