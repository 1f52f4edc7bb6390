package internal;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import o.ErrorLogger;
import o.PreferenceStore;

/**
 * Stand-in for the Plotline SDK's push manager (not in the tree, no registry serves it; the tree's
 * o/PushNotifications is another version, with other members, over some fifteen missing classes).
 * It keeps what so.plotline.insights.Activities.PlotlinePushActivity hands it: a Plotline push's
 * custom data (waiting for the app to read it) and the notification permission's state, in the
 * SDK's preferences.
 */
public class PushManager {
    private static final PushManager instance = new PushManager();
    public final List<JSONObject> customData = new ArrayList<>();

    public static PushManager getInstance() {
        return instance;
    }

    public void handleCustomData(Bundle bundle) {
        try {
            customData.add(new JSONObject(bundle.getString("customData", "{}")));
        } catch (JSONException e) {
            ErrorLogger.logError(e);
        }
    }

    public static void onPermissionRequested(Activity activity) {
        PreferenceStore.put(activity, "pushPermissionState", "REQUESTED");
    }

    public static void markPermissionChecked(Activity activity) {
        PreferenceStore.put(activity, "pushPermissionState", "CHECKED");
    }

    public static void setPermissionResult(Activity activity, boolean granted) {
        PreferenceStore.put(activity, "pushPermissionState", granted ? "GRANTED" : "DENIED");
    }

    public void refresh() {
    }
}
