// Stand-in for Compose UI's Alignment constants that the screens use.
package unnamed;

import android.view.Gravity;

public final class UiConstants {
    private UiConstants() {}

    public static final AlignmentValue COLUMN_ALIGN = new AlignmentValue(Gravity.START);
    public static final AlignmentValue ROW_ALIGN = new AlignmentValue(Gravity.CENTER_VERTICAL);
    public static final AlignmentValue CONTENT_ALIGN = new AlignmentValue(Gravity.CENTER_HORIZONTAL);
}
