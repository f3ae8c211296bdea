// Stand-in for Compose material's Text: shows the text as an Android TextView.
package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

public final class TextWidgets {
    private TextWidgets() {}

    /** color and fontSize of 0 and the null or zero optional arguments keep the defaults. */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // Ignores style, weights, spacing, line height, overflow and softWrap, unlike Compose's
        // Text.
        TextView view = new TextView(composer.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Units.isSp(fontSize) ? Units.value(fontSize) : 16.0f);
        if (color != 0L) view.setTextColor(UiHelpers.Z(color));
        if (maxLines > 0) view.setMaxLines(maxLines);
        if (minLines > 0) view.setMinLines(minLines);
        if (modifier != null) modifier.applyTo(view);
        composer.emit(view, modifier);
    }
}
