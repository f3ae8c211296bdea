// The draw block of a text handle: its radius, outline and the lambda giving its colour.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OutlineDrawer {
    public final float radius;
    public final ShapeOutline outline;
    public final Function0<Object> color;

    public OutlineDrawer(float radius, ShapeOutline outline, Function0<Object> color) {
        this.radius = radius;
        this.outline = outline;
        this.color = color;
    }
}
