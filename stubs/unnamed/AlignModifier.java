// Stand-in for Compose foundation's align element (the child's alignment in its column).
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class AlignModifier extends ModifierChain {
    public final AlignmentValue alignment;

    public AlignModifier(AlignmentValue alignment) {
        this.alignment = alignment;
    }

    @Override
    public void applyTo(View view) {
        if (view instanceof LinearLayout) ((LinearLayout) view).setGravity(alignment.gravity);
    }
}
