/*
 * Tracks Android activity and configuration events for the SDK, keeping a started-activity count
 * and the activity currently in front. When the count falls to zero, a check runs on the main
 * thread 200 ms later: it marks the next start as a first start and reports the app as
 * backgrounded through checkSession. Any start inside those 200 ms cancels the check. Resumes and
 * pauses, except for the excluded push activity type, update the screen name and back handling,
 * dismiss a visible pending overlay and run the registered runnables. The runnables are held
 * through WeakReference, so a runnable that nothing else keeps reachable is skipped.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import so.plotline.insights.Activities.PlotlinePushActivity;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Zero means no configuration has been seen yet, so the first orientation change only records
     * a value.
     */
    public int lastOrientation = 0;
    /**
     * Starts minus stops; zero means no activity of the app is started.
     */
    public int startedCount = 0;
    public boolean firstStart = true;
    /**
     * Non-null only between the last stop and either its own run or the next start.
     */
    public Runnable pendingStopRunnable = null;
    /**
     * Bound to the main looper, so the delayed check runs on the UI thread and removeCallbacks can
     * cancel it by identity.
     */
    private final Handler stopHandler = new Handler(Looper.getMainLooper());
    /**
     * The one callback this tracker currently has registered; it is replaced each time an activity
     * is entered.
     */
    private OnBackPressedCallback backCallback;

    public List<WeakReference<Runnable>> resumeCallbacks = new ArrayList<>();

    public List<WeakReference<Runnable>> pauseCallbacks = new ArrayList<>();
    public Activity currentActivity;


    public ActivityLifecycleTracker() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            startedCount++;
            if (firstStart) {
                firstStart = false;
            }

            if (pendingStopRunnable != null) { // Cancel the pending session check
                // A start within the delay, as when switching from one activity to another, keeps
                // the app counted as in the foreground.
                stopHandler.removeCallbacks(pendingStopRunnable);
                pendingStopRunnable = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * WeakReference does not override equals, so removal matches by identity and needs the same
     * reference object that was added.
     */
    public void removeResumeCallback(WeakReference<Runnable> ref) {
        try {
            resumeCallbacks.remove(ref);
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
    }

    public void addPauseCallback(WeakReference<Runnable> ref) {
        try {
            pauseCallbacks.add(ref);
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
    }

    public void removePauseCallback(WeakReference<Runnable> ref) {
        try {
            pauseCallbacks.remove(ref);
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
    }

    public void addResumeCallback(WeakReference<Runnable> ref) {
        try {
            resumeCallbacks.add(ref);
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
    }
    @Override
    public void onActivityStopped(Activity activity) {
        try {
            --startedCount;
            if (startedCount == 0) { // No started activity left: check the session after a short delay
                final ActivityLifecycleTracker tracker = this;
                // Example: a stop at t=0 takes the count from 1 to 0 and posts this runnable; a
                // start at t=150 cancels it, otherwise background is reported at t=200.
                pendingStopRunnable = () -> tracker.resetFirstStart();
                stopHandler.postDelayed(pendingStopRunnable, 200);
            }
        } catch (Exception e) {
        }
    }
    private void resetFirstStart() {
        try {
            // onActivityStarted clears this flag again on the next start.
            firstStart = true;
            checkSession();
        } catch (Exception e) {
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            int curr = newConfig.orientation;
            // Example: lastOrientation 1 and a new value of 2 dismisses the overlay, then 2 is
            // stored.
            if (lastOrientation != 0 && curr != lastOrientation) {
                checkPending();
            }
            lastOrientation = curr;
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
    }
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onLowMemory() {

    }


    @Override
    public void onActivityResumed(Activity activity) {
        // The excluded activity type changes neither the current activity nor the screen state,
        // and it fires no callbacks.
        if (!(activity instanceof PlotlinePushActivity)) {
            onActivityEntered(activity);

            try {
                // The first exception stops the remaining callbacks and is logged.
                for (WeakReference<Runnable> ref : resumeCallbacks) {
                    Runnable cb = ref.get();
                    if (cb != null)
                        cb.run();
                }
            } catch (Exception e) {
                SdkUtils.logException(e);
            }
        }
    }

    /**
     * Static, so the back callback can call it too; any exception is swallowed without logging.
     */
    public static void checkSession() {
        try {
            SdkController.getInstance().onAppBackground();
            if (SdkController.getInstance().getBackgroundListener() != null) {
                SdkController.getInstance().getBackgroundListener().invoke();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        if (!(activity instanceof PlotlinePushActivity)) {

            ActiveView last = ScreenStateManager.getInstance().activeView;
            // The overlay is also dismissed when there is no active view; only a viewType of -1
            // keeps it.
            if (last == null || !last.viewType.equals(-1)) {
                checkPending();
            }
            if (SdkController.getInstance().getPauseListener() != null) {
                // The pause listener always receives true here.
                SdkController.getInstance().getPauseListener().invoke(true);
            }
            try {
                for (WeakReference<Runnable> ref : pauseCallbacks) {
                    Runnable cb = ref.get();
                    if (cb != null)
                        cb.run();
                }
            } catch (Exception e) {
                SdkUtils.logException(e);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void onActivityEntered(final Activity activity){
        currentActivity = activity;
        // On other platforms an empty custom name leaves the previous screen name in place.
        if (SdkController.getInstance().getPlatform().equals("NATIVE")) {
            SdkController.setScreenName(activity.getLocalClassName());
        } else if(!(SdkController.getInstance().getCustomScreenName().isEmpty())) {
            SdkController.setScreenName(SdkController.getInstance().getCustomScreenName());
        }
        ScreenStateManager.setActivity(activity);
        activity.getLocalClassName();
        SdkUtils.onScreenChanged();
        if (activity instanceof FragmentActivity && !SdkController.getInstance().isBackHandlingDisabled()) {
            final FragmentActivity fragmentActivity = (FragmentActivity) activity;

            // Removing the old callback keeps at most one callback from this tracker registered.
            if (backCallback != null) {
                backCallback.remove();
            }
            backCallback = new OnBackPressedCallback(true) {

                @Override
                public void handleOnBackPressed() {
                    // Example: pass-through off and notifications on gives precede false, so the
                    // back press is consumed after the overlay is dismissed; any other mix
                    // forwards it.
                    boolean precede = !(!SdkController.getInstance().isBackPassThrough() && SdkController.getInstance().areNotificationsEnabled());
                    ActivityLifecycleTracker.checkPending();
                    // Disabling first stops onBackPressed from routing back into this callback; it
                    // is enabled again 200 ms later.
                    setEnabled(false);
                    if (precede) {
                        fragmentActivity.onBackPressed();
                    }
                    new Handler().postDelayed(() -> enableCallback(), 200);
                }

                private void enableCallback() {
                    try {
                        setEnabled(true);
                    } catch (Exception e) {
                        SdkUtils.logException(e);
                    }
                }
            };
            fragmentActivity.getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    /**
     * Returns a new list, empty when there is no current activity or it is not a FragmentActivity.
     */
    public List<Fragment> getAllFragments() {
        List<Fragment> fragments = new ArrayList<>();
        if (currentActivity != null && currentActivity instanceof FragmentActivity) {
            fragments.addAll(((FragmentActivity) currentActivity).getSupportFragmentManager().getFragments());
        }
        return fragments;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void checkPending() {
        // Dismisses only an overlay that is both present and visible.
        if (ScreenStateManager.getInstance().pendingOverlay != null && ScreenStateManager.getInstance().pendingOverlay.isVisible()) {
            ScreenStateManager.getInstance().pendingOverlay.dismiss(ScreenStateManager.getActivityContext(), null, null, null, null, true, false);
        }
    }
}
