/*
 * Adjusts window insets and inset-animation bounds for one view group, chosen by kind. Kind 0
 * treats the group as an InsetsHostView: it delegates applied insets to the view and shrinks
 * animation bounds by the gaps between the root's outer coordinator and the root bounds. Other
 * kinds treat the group as an InsetsContainer and shrink both insets and bounds by the gaps
 * between its first child and its own edges, unless skipChildInsets is set. Every gap is clamped
 * at zero, and when all four gaps are zero the input is returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Insets animation callback for a view group.
 */
public final class InsetsDispatcher extends InsetsAnimationCallback {

    public final int kind;
    /**
     * Cast to InsetsHostView or InsetsContainer depending on kind; a group of the other type fails
     * with ClassCastException once a callback runs.
     */
    public final ViewGroup v;

    public InsetsDispatcher(ViewGroup viewGroup, int kind) {
        super(1);
        this.kind = kind;
        v = viewGroup;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(WindowInsetsCompat insets, List list) {
        int i = kind;
        ViewGroup viewGroup = v;
        switch (i) {
            case 0:
                return ((InsetsHostView) viewGroup).applyInsets(insets);
            default:
                InsetsContainer container = (InsetsContainer) viewGroup;
                if (!container.skipChildInsets) {
                    // Only the first child is measured, so the container must have a child at
                    // index 0 whenever skipChildInsets is false.
                    View childAt = container.getChildAt(0);
                    // Each gap is the child's distance from one container edge, clamped to zero so
                    // that a child overhanging an edge adds no inset. For example, a width of 100
                    // with the child's right edge at 90 gives a right gap of 10.
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, container.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, container.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        insets = insets.impl.inset(max, max2, max3, max4);
                    }
                }
                return insets;
        }
    }

    @Override
    public final InsetsBounds onProgressInsets(InsetsAnimation animation, InsetsBounds bounds) {
        int i = kind;
        ViewGroup viewGroup = v;
        int bottom = 0;
        switch (i) {
            case 0:
                NodeCoordinator coordinator = ((InsetsHostView) viewGroup).root.nodes.outerCoordinator;
                // Positions are computed only while the layout node is attached; a detached node
                // leaves the bounds unchanged.
                if (coordinator.node.isAttached) {
                    // Maps the node's origin into root coordinates and rounds it to a packed int
                    // offset, which is then split into left from the high 32 bits and top from the
                    // low 32 bits.
                    long position = CoreUtils.roundToIntOffset(coordinator.localToRoot(0L));
                    int left = (int) (position >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (position & 4294967295L);
                    if (top < 0) {
                        top = 0;
                    }
                    long rootSize = LayoutUtils.findRootCoordinates(coordinator).getSize();
                    int rootHeight = (int) (rootSize & 4294967295L);
                    long size = coordinator.size;
                    // Turns the node's packed integer size into a float offset for its far corner,
                    // then maps that corner into root coordinates and rounds it the same way as
                    // the origin.
                    long end = CoreUtils.roundToIntOffset(coordinator.localToRoot(((long) Float.floatToRawIntBits((int) (size >> 32)) << 32) | (Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L)));
                    // The right and bottom gaps are the root size minus that corner, clamped at
                    // zero. For example, a root width of 1080 with the corner at x 1000 gives a
                    // right gap of 80.
                    int right = (int) (rootSize >> 32) - (int) (end >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int remainingBottom = rootHeight - (int) (end & 4294967295L);
                    if (remainingBottom >= 0) {
                        bottom = remainingBottom;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // The lower and upper bounds are both shrunk by the same four gaps.
                        bounds = new InsetsBounds(8, InsetsMath.inset((EdgeInsets) bounds.lower, left, top, right, bottom), InsetsMath.inset((EdgeInsets) bounds.upper, left, top, right, bottom));
                    }
                }
                return bounds;
            default:
                InsetsContainer container = (InsetsContainer) viewGroup;
                if (!container.skipChildInsets) {
                    View childAt = container.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, container.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, container.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        // The four gaps are packed into one EdgeInsets and subtracted from the
                        // lower and upper bounds alike.
                        EdgeInsets insets = EdgeInsets.of(max, max2, max3, max4);
                        bounds = new InsetsBounds(8, WindowInsetsCompat.insetInsets((EdgeInsets) bounds.lower, insets.left, insets.top, insets.right, insets.bottom), WindowInsetsCompat.insetInsets((EdgeInsets) bounds.upper, insets.left, insets.top, insets.right, insets.bottom));
                    }
                }
                return bounds;
        }
    }
}
