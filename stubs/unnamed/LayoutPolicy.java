// Stand-in for Compose UI's MeasurePolicy: lays a node's children out as a column, a row or a box.
package unnamed;

public class LayoutPolicy {
    public static final int COLUMN = 0;
    public static final int ROW = 1;
    public static final int BOX = 2;

    public static final LayoutPolicy COLUMN_DEFAULT_POLICY = new LayoutPolicy(COLUMN, 0.0f);

    public final int kind;
    /** Space between children, in dp. */
    public final float spacing;

    public LayoutPolicy(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }
}
