// Stand-in for Compose foundation's column measure policy.
package unnamed;

public class ColumnMeasurePolicy extends LayoutPolicy {
    public ColumnMeasurePolicy(float spacing) {
        super(COLUMN, spacing);
    }
}
