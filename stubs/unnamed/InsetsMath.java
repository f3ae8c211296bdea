// AndroidX core's insets arithmetic under a second decompiled name; the same as WindowInsetsCompat.insetInsets.
package unnamed;

public final class InsetsMath {
    private InsetsMath() {
    }

    public static EdgeInsets inset(EdgeInsets insets, int left, int top, int right, int bottom) {
        return WindowInsetsCompat.insetInsets(insets, left, top, right, bottom);
    }
}
