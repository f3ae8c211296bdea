// AndroidX core's WindowInsetsCompat.Impl30 (the platform-backed implementation), under a plain name.
package unnamed;

import android.view.WindowInsets;

public final class InsetsImpl {
    public final WindowInsets platformInsets;

    public InsetsImpl(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    /** The insets of the given types (WindowInsetsCompat.Type bits, which equal the platform's). */
    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.fromInsets(platformInsets.getInsets(typeMask));
    }

    /** These insets with each edge reduced by the given amounts. */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(platformInsets.inset(left, top, right, bottom));
    }
}
