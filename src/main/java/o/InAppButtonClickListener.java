/*
 * Dialog button listener that hands the CTInAppNotificationButton captured at construction to the
 * activity's invokeSuspend, whichever dialog or index is passed to onClick.
 */
package o;

import android.content.DialogInterface;

import com.clevertap.android.sdk.InAppNotificationActivity;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;

public final class InAppButtonClickListener implements DialogInterface.OnClickListener {

    public final InAppNotificationActivity activity;

    public final CTInAppNotificationButton button;

    public InAppButtonClickListener(final InAppNotificationActivity activity, final CTInAppNotificationButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.invokeSuspend(this.button);
    }
}
