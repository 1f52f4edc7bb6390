package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.app.dream11.model.ErrorModel;

/** The eligibility check's small helpers. */
public final class LABToColor {
    /** Whether the quick check asks for the Aadhaar number beside the date of birth and state. */
    public static boolean aadhaarRequired = false;

    private LABToColor() {
    }

    /** Closes the wait dialog when it shows. */
    public static void toString(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** An error carrying only its message. */
    public static ErrorModel extraCallback(String message) {
        return new ErrorModel("", "", message);
    }

    /** Takes back the camera's write access to the picture's address once the picture is taken. */
    public static void valueOf(Activity activity, Uri uri) {
        activity.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }
}
