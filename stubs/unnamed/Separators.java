// Stand-in for Compose material's HorizontalDivider: a thin line across the column.
package unnamed;

import android.view.View;

public final class Separators {
    private Separators() {}

    /** thickness 0 means the default 1 dp, color 0 the default grey. */
    public static void line(UiModifier modifier, float thickness, long color, Composer composer, int changed) {
        View view = new View(composer.context);
        view.setBackgroundColor(color != 0L ? UiHelpers.Z(color) : 0xFFCAC4D0);
        UiModifier own = (modifier != null ? modifier : EmptyModifier.INSTANCE)
                .then(new SizeModifier(0.0f, thickness > 0.0f ? thickness : 1.0f, false));
        composer.emit(view, own);
    }
}
