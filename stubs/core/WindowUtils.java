package core;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Stand-in for the Plotline SDK's window helper (not in the tree, no registry serves it): whether the activity's
 * window is full screen.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
