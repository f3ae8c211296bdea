// AndroidX core's WindowInsetsCompat, under its decompiled name: wraps the platform WindowInsets.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    /** Insets with everything consumed. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public final InsetsImpl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.platformInsets;
    }

    /** Shrinks each edge by the given amount, never below zero; unchanged insets come back as they are. */
    public static EdgeInsets insetInsets(EdgeInsets insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return EdgeInsets.of(newLeft, newTop, newRight, newBottom);
    }
}
