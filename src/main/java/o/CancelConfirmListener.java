package o;

import android.content.DialogInterface;

import com.alralin.webview.BaseWebViewActivity;

/** The "Yes" of a payment web view's cancel dialog: the transaction is cancelled. */
public final class CancelConfirmListener implements DialogInterface.OnClickListener {
    private final BaseWebViewActivity activity;

    public CancelConfirmListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseWebViewActivity.onCancelConfirmed(activity, dialog);
    }
}
