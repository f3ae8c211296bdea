// The outline of a text handle (a circle with its top-left quarter squared off), as a path.
package unnamed;

import android.graphics.Path;

public final class ShapeOutline {
    public final Path path;

    public ShapeOutline(Path path) {
        this.path = path;
    }
}
