/*
 * Handles the notification permission request for an activity. requestPermission stores whether
 * the request came from settings and runs checkAndRequest only when SdkVersionUtils.hasApiLevel
 * passes for level 32. If the permission is granted, the callback runs. If it is denied, either
 * the system dialog is requested or a modal pointing to the settings screen is shown. The modal
 * choice depends on PermissionPrefs, the current activity from CurrentActivityTracker, and the
 * stored settings flag.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.InAppNotificationActivity;

import kotlin.Unit;

public class NotificationPermission {

    private final Activity activity;
    private final CleverTapInstanceConfig config;
    /**
     * Only the modal's first callback sets this to true, and nothing shown resets it.
     */
    private boolean modalShown;
    /**
     * Written only by requestPermission, so a direct call to checkAndRequest uses the last stored
     * value, which is false at first.
     */
    private boolean fromSettings;

    public NotificationPermission(
            Activity activity,
            CleverTapInstanceConfig config
    ) {

        this.activity = activity;
        this.config = config;
        this.modalShown = false;
    }

    public boolean isModalShown() {
        return modalShown;
    }

    public void requestPermission(boolean fromSettings, InAppNotificationActivity.invoke callback) {
        if (SdkVersionUtils.hasApiLevel(activity, 32)) {
            this.fromSettings = fromSettings;
            checkAndRequest(callback);
        }
    }

    public void checkAndRequest(InAppNotificationActivity.invoke callback) {
        String permission = Manifest.permission.POST_NOTIFICATIONS;

        int result = ContextCompat.checkSelfPermission(activity, permission);
        if (result == PackageManager.PERMISSION_DENIED) {
            // PermissionPrefs.init runs before hasAsked because hasAsked takes no arguments and
            // reads the state that init prepared.
            PermissionPrefs.init(activity, config);
            boolean hasAsked = PermissionPrefs.hasAsked();

            Activity currentActivity = CurrentActivityTracker.currentActivity();
            // Without a current activity, nothing is requested and the callback does not run. The
            // method only logs and returns.
            if (currentActivity == null) {
                CtLogger.logDebug();
                return;
            }

            // The rationale is checked against the tracked current activity, while the request
            // below uses the activity held by this object.
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permission);

            // The modal appears only when the permission was asked for before, no rationale is
            // due (the system no longer shows its dialog), and the request came from settings.
            // Otherwise the system dialog is requested with code 102, which the activity's result
            // handling must match.
            if (hasAsked && !shouldShowRationale && isFromSettings()) {
                showModal();
                return;
            }

            ActivityCompat.requestPermissions(activity, new String[]{permission}, 102);
        } else {
            // On a granted permission, the callback runs first. After that, an
            // InAppNotificationActivity host gets mW_(null).
            callback.create();
            if (activity instanceof InAppNotificationActivity) {
                ((InAppNotificationActivity) activity).mW_(null);
            }
        }
    }

    private boolean isFromSettings() {
        return fromSettings;
    }

    /**
     * Of the two callbacks, the first opens the permission settings and marks modalShown. The
     * second only acts on an InAppNotificationActivity host, calling its two methods.
     */
    public void showModal() {
        AnimationHelper.showWithCallbacks(
                activity,
                () -> {
                    PermissionSettings.open(activity);
                    modalShown = true;
                    return Unit.INSTANCE;
                },
                () -> {
                    if (activity instanceof InAppNotificationActivity) {
                        ((InAppNotificationActivity) activity).FloatingActionButtonContentKtFloatingActionButtonContent41111();
                        ((InAppNotificationActivity) activity).mW_(null);
                    }
                    return Unit.INSTANCE;
                });
    }
}
