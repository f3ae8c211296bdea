// Stand-in for Compose material's CircularProgressIndicator: an indeterminate Android ProgressBar.
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * Ignores stroke width, track colour, cap and gap, which Compose's indicator draws with.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {}

    public static void circular(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        ProgressBar view = new ProgressBar(composer.context);
        view.setIndeterminate(true);
        if (color != 0L) view.setIndeterminateTintList(ColorStateList.valueOf(UiHelpers.Z(color)));
        composer.emit(view, modifier != null ? modifier : SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f));
    }
}
