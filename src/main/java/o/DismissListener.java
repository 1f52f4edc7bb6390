/*
 * Reports each dialog dismissal to DialogState, whichever dialog was dismissed.
 */
package o;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogState.onDismissed();
    }
}
