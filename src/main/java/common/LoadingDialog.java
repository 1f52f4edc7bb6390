package common;

import android.app.ProgressDialog;
import android.content.Context;

/** A page's wait while a request runs (a spinner that can't be cancelled). */
public class LoadingDialog {
    private final ProgressDialog dialog;

    public LoadingDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    public void showLoading() {
        dialog.show();
    }

    public void hideLoading() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
