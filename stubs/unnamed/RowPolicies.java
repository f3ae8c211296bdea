// Compose foundation's rowMeasurePolicy under another name.
package unnamed;

/**
 * The alignment is dropped here, unlike Compose, which aligns children with it.
 */
public final class RowPolicies {
    private RowPolicies() {}

    public static RowMeasurePolicy measurePolicy(VerticalArrangement arrangement, AlignmentValue alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
