package o;

import android.content.DialogInterface;

import com.alralin.webview.BaseWebViewActivity;

/** The "No" of a payment web view's cancel dialog: the payment goes on. */
public final class CancelDialogNoListener implements DialogInterface.OnClickListener {
    private final BaseWebViewActivity activity;

    public CancelDialogNoListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseWebViewActivity.onCancelDeclined(activity, dialog);
    }
}
