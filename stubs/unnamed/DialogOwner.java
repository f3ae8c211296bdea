// Stand-in for AndroidX Fragment's DialogFragment, as far as cancel handling goes.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogOwner {
    /** The dialog that the fragment shows, or null before it is made and after it is dismissed. */
    public Dialog dialog;

    /** Called when the dialog is cancelled; DialogFragment leaves it empty for subclasses. */
    public void onCancel(DialogInterface dialog) {
    }
}
