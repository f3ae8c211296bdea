// The row measure policy.
package unnamed;

public final class RowPolicy extends RowMeasurePolicy {
    public RowPolicy(float spacing) {
        super(spacing);
    }
}
