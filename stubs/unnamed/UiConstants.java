// Stand-in for Compose constants under one decompiled holder.
package unnamed;

import android.view.Gravity;

public final class UiConstants {
    /** The platform magnifier factory for Android API 28, which cannot change zoom after creation. */
    public static final PlatformStyles API28_STYLE = new PlatformStyles();

    private UiConstants() {
    }

    public static final AlignmentValue COLUMN_ALIGN = new AlignmentValue(Gravity.START);
    public static final AlignmentValue ROW_ALIGN = new AlignmentValue(Gravity.CENTER_VERTICAL);
    public static final AlignmentValue CONTENT_ALIGN = new AlignmentValue(Gravity.CENTER_HORIZONTAL);
}
