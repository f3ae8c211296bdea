// Stand-in for Compose UI's LayoutNode, reduced to what its measure pass uses when it places children.
package unnamed;

import java.util.List;

public class SampleBuffer {
    /** layoutDelegate. */
    public final LayoutNodeLayoutDelegate L = new LayoutNodeLayoutDelegate(this);
    /** nodes. */
    public final LayoutNodeChain K = new LayoutNodeChain();
    public SampleBuffer parent;
    public LayoutNodeOwner owner;
    private final MutableVector children = new MutableVector(new Object[16], 0);
    public boolean zSortedChildrenInvalidated;

    /** _children. */
    public final MutableVector x() {
        return children;
    }

    /** children. */
    public final List m() {
        return new MutableVectorList(children);
    }

    /** placeOrder. */
    public final int u() {
        return L.p.n;
    }

    /** onZSortedChildrenInvalidated. */
    public final void M() {
        zSortedChildrenInvalidated = true;
    }

    /** invalidateLayer: each coordinator from the outer to the inner one redraws its layer. */
    public final void B() {
        for (PlaceableCoordinator coordinator = K.d; coordinator != null; coordinator = coordinator.v) {
            coordinator.layerInvalidated = true;
            if (coordinator == K.outerCoordinator) {
                break;
            }
        }
    }

    /** The media buffer's side of this merged name: the renderer that owns it and its sample's metadata. */
    public Renderer renderer;
    public SampleMetadata sampleMetadata;

    public SampleMetadata metadata() {
        return sampleMetadata;
    }
}
