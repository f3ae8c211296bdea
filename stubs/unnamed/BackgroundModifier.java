// Stand-in for Compose foundation's background element: a colour in a shape.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class BackgroundModifier extends ModifierChain {
    public final long color;
    public final UiShape shape;

    public BackgroundModifier(long color, UiShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void applyTo(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(UiHelpers.Z(color));
        drawable.setCornerRadius(shape.cornerRadius * view.getResources().getDisplayMetrics().density);
        // setBackground replaces any earlier background, whereas stacked Compose backgrounds all
        // draw.
        view.setBackground(drawable);
    }
}
