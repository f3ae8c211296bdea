// Stand-in for Compose UI's Alignment.CenterVertically.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    private Alignments() {}

    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
}
