// Compose UI's Alignment.Start under its short decompiled name.
package unnamed;

import android.view.Gravity;

public final class o3 {
    private o3() {}

    public static final AlignmentValue r = new AlignmentValue(Gravity.START);

    /** The persistent ordered set's EndOfChain marker. */
    public static final Object I = new Object();
}
