// Compose UI's Alignment.Start.
package unnamed;

import android.view.Gravity;

public final class StartAlignment {
    private StartAlignment() {}

    public static final AlignmentValue r = new AlignmentValue(Gravity.START);

    /** The persistent ordered set's EndOfChain marker. */
    public static final Object I = new Object();
}
