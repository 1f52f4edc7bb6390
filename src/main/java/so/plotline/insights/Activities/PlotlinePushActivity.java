/*
 * Handles the tap on a push notification: it reads the payload bundle from the launching intent
 * and then does one of three things. It passes an action effect to NotificationActionHandler,
 * opens a deep link or the app's launcher screen, or asks for the notification permission. Every
 * path ends in finish(), whose override removes the closing transition. A permission request keeps
 * the activity open until onRequestPermissionsResult reports the answer to PushManager, which is
 * then refreshed.
 */
package so.plotline.insights.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import internal.NotificationActionHandler;
import internal.PushManager;
import internal.PushTracker;
import internal.R;

public class PlotlinePushActivity extends AppCompatActivity {
    private static final int PERMISSION_IS_GRANTED = PackageManager.PERMISSION_GRANTED; //0
    /**
     * Checked in onRequestPermissionsResult so that only this activity's own request updates
     * PushManager.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme applies to the window built there.
        setTheme(R.style.pushActivityTheme);
        super.onCreate(savedInstanceState);

        Bundle pushBundle = getIntent().getBundleExtra("bundle");
        if (pushBundle == null) {
            finish();
            return;
        }

        // If push is action button click, perform action
        if (!pushBundle.containsKey("effect") || Objects.equals(pushBundle.getString("effect"), "") || Objects.equals(pushBundle.getString("effect"), "NONE")) {
            // Reached when effect is absent, empty or NONE. getBoolean returns false for a missing
            // key, so a bundle with neither deepLink nor requestPermission just closes.
            String deepLink = pushBundle.getString("deepLink");
            boolean requestPermission = pushBundle.getBoolean("requestPermission");

            // If push is just a click, navigate to the screen
            // If push is permission request, request permission
            if (deepLink != null) {
                // A deep link wins over a permission request when a bundle carries both.
                routeNotificationClick(deepLink, pushBundle);
            } else if (requestPermission) {
                requestPermission();
            } else {
                finish();
            }
        } else if (pushBundle.containsKey("effect")) {
            NotificationActionHandler.handleNotificationAction(pushBundle, this);
            finish();
        }
    }

    /**
     * For bundles with isPlotline true, the custom data goes to PushManager and a click is tracked
     * before navigating. An empty link opens the app's launcher entry instead of a view intent.
     */
    public final void routeNotificationClick(String deepLink, Bundle pushBundle) {
        if (pushBundle.getBoolean("isPlotline")) {
            String notificationId = pushBundle.getString("notificationId");
            String campaignId = pushBundle.getString("campaignId");
            PushManager.getInstance().handleCustomData(pushBundle);
            PushTracker.trackClick(this, notificationId, campaignId, "click");
        }
        if (deepLink.isEmpty()) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On older
     * versions, or when it is already granted, the check is just marked done and the screen
     * closes.
     */
    public final void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED) {

                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        PERMISSION_REQUEST_CODE
                );
                PushManager.onPermissionRequested(this);
            } else {
                PushManager.markPermissionChecked(this);
                finish();
            }
        } else {
            PushManager.markPermissionChecked(this);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as when the request is cancelled, counts as not
            // granted.
            PushManager.setPermissionResult(
                    this,
                    grantResults.length > 0 && grantResults[0] == PERMISSION_IS_GRANTED
            );
            PushManager.getInstance().refresh();
        }
        finish();
    }
}
