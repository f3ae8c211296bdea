// The row measure policy under its short decompiled name.
package unnamed;

public final class fd1 extends RowMeasurePolicy {
    public fd1(float spacing) {
        super(spacing);
    }
}
