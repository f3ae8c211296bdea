// Compose foundation's columnMeasurePolicy.
package unnamed;

public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {}

    public static ColumnPolicy a(VerticalArrangement arrangement, AlignmentValue alignment, Composer composer, int changed) {
        // Ignores alignment, unlike Compose's columnMeasurePolicy, which positions children
        // horizontally by it.
        return new ColumnPolicy(arrangement.spacing);
    }
}
