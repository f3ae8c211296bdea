// The column measure policy.
package unnamed;

public final class ColumnPolicy extends ColumnMeasurePolicy {
    public ColumnPolicy(float spacing) {
        super(spacing);
    }
}
