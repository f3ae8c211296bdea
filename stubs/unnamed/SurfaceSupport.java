// Stand-in for Compose material's Surface helpers: the surface colour and the surface modifier (shadow,
// border, background, clip).
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class SurfaceSupport {
    private SurfaceSupport() {}

    /** The tonal-elevation overlay is left out: the colour is used as given. */
    public static long surfaceColor(long color, float tonalElevation, Composer composer) {
        return color;
    }

    public static UiModifier surfaceModifier(UiModifier modifier, UiShape shape, long color, BorderStyle border, float shadowPx) {
        // Content is not clipped to the shape, unlike Compose's Surface.
        return modifier.then(new ModifierChain() {
            @Override
            public void applyTo(View view) {
                float density = view.getResources().getDisplayMetrics().density;
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(UiHelpers.Z(color));
                drawable.setCornerRadius(shape.cornerRadius * density);
                if (border != null) drawable.setStroke((int) Math.max(1.0f, border.width * density), UiHelpers.Z(border.color));
                view.setBackground(drawable);
                view.setElevation(shadowPx);
            }
        });
    }
}
