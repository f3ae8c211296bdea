// Compose foundation's rowMeasurePolicy.
package unnamed;

/**
 * Ignores the vertical alignment, unlike Compose's row policy.
 */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {}

    public static RowPolicy a(VerticalArrangement arrangement, AlignmentValue alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement.spacing);
    }
}
