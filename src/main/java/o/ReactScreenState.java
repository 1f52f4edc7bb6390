package o;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * What the app's React screens share: the JavaScript app's main component, the React screen in front, and the
 * callbacks that native modules leave for the answers the screen gets (permissions, activity results).
 */
public final class ReactScreenState {
    public static final ReactScreenState INSTANCE = new ReactScreenState();

    /** The name the JavaScript app registers its root component under. */
    private static final String MAIN_COMPONENT = "main";

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static Function3<Integer, String[], int[], Unit> permissionCallback;
    private static Function3<Integer, Integer, Intent, Unit> primaryResultCallback;
    private static Function3<Integer, Integer, Intent, Unit> resultCallback;

    private ReactScreenState() {
    }

    public static String getMainComponentName() {
        return MAIN_COMPONENT;
    }

    /** The React screen that came to the front. */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * Whether leaving the React screen in front would leave the app with no screen under it (it is its task's
     * root, and it is not the home): the home is opened first.
     */
    public static boolean shouldOpenHomeBeforeLeaving() {
        Activity activity = currentActivity.get();
        return activity != null && activity.isTaskRoot()
                && !(activity instanceof com.app.dream11.dream11.ReactHomeActivity);
    }

    /** Leaves the React screen in front. */
    public static void finishCurrentActivity() {
        Activity activity = currentActivity.get();
        if (activity != null) activity.finish();
    }

    /** Gets the answer to the permission request that a module made. */
    public static Function3<Integer, String[], int[], Unit> getPermissionCallback() {
        return permissionCallback;
    }

    /** Gets the results of the screens started with request code 212. */
    public static Function3<Integer, Integer, Intent, Unit> getPrimaryResultCallback() {
        return primaryResultCallback;
    }

    /** Gets the results of the other screens that a module started. */
    public static Function3<Integer, Integer, Intent, Unit> getResultCallback() {
        return resultCallback;
    }

    public static void setResultCallback(Function3<Integer, Integer, Intent, Unit> callback) {
        resultCallback = callback;
    }
}
