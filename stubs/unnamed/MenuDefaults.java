// Compose material menu defaults: alignment (a), label weight (b),
// horizontal padding (c), vertical padding (d), label size (e), font (f), line height (g), tracking (h).
package unnamed;

import android.view.Gravity;

public final class MenuDefaults {
    private MenuDefaults() {}

    public static final Alignment a = new Alignment(Gravity.START | Gravity.CENTER_VERTICAL);
    public static final int b = 500;
    public static final float c = 12.0f;
    public static final float d = 8.0f;
    public static final long e = Units.sp(14);
    public static final FontSpec f = FontSpec.NORMAL;
    public static final long g = Units.sp(20);
    public static final long h = Units.sp(0);
}
