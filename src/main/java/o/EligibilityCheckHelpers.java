package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.app.dream11.model.ErrorModel;

/** The eligibility check's small helpers. */
public final class EligibilityCheckHelpers {
    /** Whether the quick check asks for the Aadhaar number beside the date of birth and state. */
    public static boolean aadhaarRequired = false;

    private EligibilityCheckHelpers() {
    }

    /** Closes the wait dialog when it shows. */
    public static void dismissIfShowing(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** An error carrying only its message. */
    public static ErrorModel messageError(String message) {
        return new ErrorModel("", "", message);
    }

    /** Takes back the camera's write access to the picture's address once the picture is taken. */
    public static void revokeUriAccess(Activity activity, Uri uri) {
        activity.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }

    /** Whether the app runs on an emulator (the build's fingerprint or hardware says so). */
    public static boolean isEmulator() {
        String fingerprint = android.os.Build.FINGERPRINT == null ? "" : android.os.Build.FINGERPRINT;
        String hardware = android.os.Build.HARDWARE == null ? "" : android.os.Build.HARDWARE;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.equals("robolectric");
    }

    /** Puts the flow's extras into the intent. */
    public static void copyExtras(java.util.Map<String, ? extends java.io.Serializable> extras, Intent intent) {
        for (java.util.Map.Entry<String, ? extends java.io.Serializable> entry : extras.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
