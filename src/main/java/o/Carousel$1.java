package o;

import android.content.DialogInterface;

import com.alralin.webview.BaseWebViewActivity;

/** The "Yes" of a payment web view's cancel dialog: the transaction is cancelled. */
public final class Carousel$1 implements DialogInterface.OnClickListener {
    private final BaseWebViewActivity activity;

    public Carousel$1(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseWebViewActivity.onCancelConfirmed(activity, dialog);
    }
}
