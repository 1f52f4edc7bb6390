package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * A backend error that sends the user elsewhere: its message is a web address (http or https), which is opened
 * in place of showing the message.
 */
public final class RedirectHandler {
    private RedirectHandler() {
    }

    public static boolean isRedirectError(String message) {
        if (message == null) {
            return false;
        }
        String scheme = Uri.parse(message.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public static void handleRedirect(Activity activity, String message) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.trim())));
    }
}
