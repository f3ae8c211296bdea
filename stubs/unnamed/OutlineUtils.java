// Compose foundation's text-handle image helpers, under their decompiled name.
package unnamed;

import android.graphics.Path;

public final class OutlineUtils {
    private OutlineUtils() {
    }

    /**
     * The handle shape for a radius: a circle of that radius in a 2r by 2r box, with the quarter
     * towards the text (top-left) filled to a square corner.
     */
    public static ShapeOutline createOutline(DrawCacheScope scope, float radius) {
        Path path = new Path();
        path.addCircle(radius, radius, radius, Path.Direction.CW);
        path.addRect(0.0f, 0.0f, radius, radius, Path.Direction.CW);
        return new ShapeOutline(path);
    }
}
