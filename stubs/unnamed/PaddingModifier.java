// Stand-in for Compose foundation's padding element, in dp.
package unnamed;

import android.view.View;

/**
 * Truncates dp to pixels and adds to the view's padding; Compose rounds to pixels.
 */
public final class PaddingModifier extends ModifierChain {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public void applyTo(View view) {
        float d = view.getResources().getDisplayMetrics().density;
        view.setPaddingRelative(view.getPaddingStart() + (int) (start * d), view.getPaddingTop() + (int) (top * d),
                view.getPaddingEnd() + (int) (end * d), view.getPaddingBottom() + (int) (bottom * d));
    }
}
