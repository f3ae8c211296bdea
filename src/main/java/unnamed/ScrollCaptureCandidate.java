/*
 * Immutable record of one scroll-capture candidate. It holds the accessibility node, its depth,
 * its viewport bounds in window pixels and its layout coordinates, all set once in the
 * constructor, and toString lists all four.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final AccessibilityNode node;
    public final int depth;
    public final PixelRect viewportBoundsInWindow;
    public final LayoutPosition coordinates;

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }

    public ScrollCaptureCandidate(final AccessibilityNode node, final int depth, final PixelRect viewportBoundsInWindow, final LayoutPosition coordinates) {
        super();
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
