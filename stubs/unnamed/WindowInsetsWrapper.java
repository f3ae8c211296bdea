// AndroidX core's WindowInsetsCompat under a second decompiled name; the same class as WindowInsetsCompat.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsCompat {
    public WindowInsetsWrapper(WindowInsets insets) {
        super(insets);
    }
}
