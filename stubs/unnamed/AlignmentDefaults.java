// Stand-in for Compose UI's Alignment.TopStart.
package unnamed;

import android.view.Gravity;

public final class AlignmentDefaults {
    private AlignmentDefaults() {}

    public static final AlignmentValue TOP_START = new AlignmentValue(Gravity.TOP | Gravity.START);
}
