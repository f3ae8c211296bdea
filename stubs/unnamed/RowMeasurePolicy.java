// Stand-in for Compose foundation's row measure policy.
package unnamed;

public class RowMeasurePolicy extends LayoutPolicy {
    public RowMeasurePolicy(float spacing) {
        super(ROW, spacing);
    }
}
