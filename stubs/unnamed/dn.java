// The column measure policy under its short decompiled name.
package unnamed;

public final class dn extends ColumnMeasurePolicy {
    public dn(float spacing) {
        super(spacing);
    }
}
