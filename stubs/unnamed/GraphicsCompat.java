// AndroidX core's Insets platform helpers (Insets.Api29Impl), under their decompiled name.
package unnamed;

import android.graphics.Insets;

public final class GraphicsCompat {
    private GraphicsCompat() {
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
