// The draw block of a text handle: its radius, outline and the lambda giving its colour.
package unnamed;

public final class OutlineDrawer {
    public final float radius;
    public final ShapeOutline outline;
    public final NullaryFunction color;

    public OutlineDrawer(float radius, ShapeOutline outline, NullaryFunction color) {
        this.radius = radius;
        this.outline = outline;
        this.color = color;
    }
}
