// Constants merged into one class: Compose UI's Alignment.Start (r) and the persistent ordered set's EndOfChain marker (I).
package unnamed;

import android.view.Gravity;

public final class MergedConstants {
    private MergedConstants() {}

    public static final AlignmentValue r = new AlignmentValue(Gravity.START);

    /** The persistent ordered set's EndOfChain marker. */
    public static final Object I = new Object();
}
