// Stand-in for Compose foundation's Box measure policy.
package unnamed;

public final class BoxSupport {
    private BoxSupport() {}

    public static LayoutPolicy measurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are ignored here, though Compose's Box policy
        // places and sizes children by them.
        return new LayoutPolicy(LayoutPolicy.BOX, 0.0f);
    }
}
