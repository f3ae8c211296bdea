// Compose UI's AndroidComposeView as far as insets go: the view hosting a layout tree, under its decompiled name.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class InsetsHostView extends ViewGroup {
    public final LayoutNode root;
    /** The latest insets handed to the content. */
    public WindowInsetsCompat insets;

    public InsetsHostView(Context context, LayoutNode root) {
        super(context);
        this.root = root;
    }

    /** Keeps the insets for the content and passes them on unconsumed. */
    public WindowInsetsCompat applyInsets(WindowInsetsCompat insets) {
        this.insets = insets;
        return insets;
    }
}
