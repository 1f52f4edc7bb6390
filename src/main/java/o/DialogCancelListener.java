/*
 * Forwards the dialog's cancel event to DialogController.onDialogCancelled for the controller this
 * listener was built with; the dialog itself is not passed on.
 */
package o;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogController controller;

    public DialogCancelListener(DialogController controller) {
        this.controller = controller;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        DialogController.onDialogCancelled(this.controller);
    }
}
