package o;

import android.app.Activity;
import android.app.ProgressDialog;

import com.app.dream11.R;

/** A loader over the screen while a request runs: shown, then dismissed when the answer is in. */
public class LoadingHelper {
    private final ProgressDialog dialog;

    public LoadingHelper(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading));
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
