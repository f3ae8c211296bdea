package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Forwards a dialog cancel to its owner, passing the owner's dialog when it has one.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogOwner owner;

    public DialogCancelListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel arriving while the owner has no dialog is dropped and never reaches the owner.
        Dialog mDialog = owner.dialog;
        if (mDialog != null) {
            this.owner.onCancel(mDialog);
        }
    }
}
