// Compose UI's AndroidViewHolder as far as insets go: a view group around one child, under its decompiled name.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class InsetsContainer extends ViewGroup {
    /** When set, insets pass to the child without the child's margins taken off. */
    public boolean skipChildInsets;

    public InsetsContainer(Context context) {
        super(context);
    }
}
