package internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the Plotline SDK's push action handler (not in the tree, no registry serves it): an
 * action button's push opens its deep link when it has one, else the app.
 */
public final class NotificationActionHandler {
    private NotificationActionHandler() {
    }

    public static void handleNotificationAction(Bundle bundle, Activity activity) {
        String deepLink = bundle.getString("deepLink");
        Intent intent = deepLink == null || deepLink.isEmpty()
                ? activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
