package o;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the Plotline SDK's screen state (not in the tree, no registry serves it): the
 * current activity, the view that is showing and the overlay waiting to be dismissed, as
 * o.ActivityLifecycleTracker reads them.
 */
public class ScreenStateManager {
    private static final ScreenStateManager instance = new ScreenStateManager();
    public static WeakReference<Activity> activity = new WeakReference<>(null);
    public ActiveView activeView;
    public Overlay pendingOverlay;

    public interface Overlay {
        boolean isVisible();

        void dismiss(Context context, String stepId, String targetId, String userEvent, String userEventPayload,
                     Boolean dismissPopupWindow, Boolean shouldEndFlow);
    }

    public static ScreenStateManager getInstance() {
        return instance;
    }

    public static void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }

    public static Context getActivityContext() {
        return activity.get();
    }
}
