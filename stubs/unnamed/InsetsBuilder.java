// AndroidX core's WindowInsetsCompat.BuilderImpl, under its decompiled name: builds on the platform builder.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilder {
    private final WindowInsets.Builder builder;

    public InsetsBuilder(WindowInsetsCompat insets) {
        this.builder = new WindowInsets.Builder(insets.toWindowInsets());
    }

    public void setInsets(int typeMask, EdgeInsets insets) {
        builder.setInsets(typeMask, insets.toInsets());
    }

    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(builder.build());
    }
}
