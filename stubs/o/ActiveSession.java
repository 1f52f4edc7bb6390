package o;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the Plotline SDK's screen session (not in the tree, no registry serves it): the
 * session that InsightsState.startSessionWithActivity opens for a key, attached to its activity
 * until it is stopped, ended or closed.
 */
public class ActiveSession {
    public final String key;
    public WeakReference<Activity> activity = new WeakReference<>(null);
    public boolean open = true;

    public ActiveSession(String key) {
        this.key = key;
    }

    public void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void stop(boolean replaced) {
        open = false;
    }

    public void end() {
        open = false;
    }

    public void close() {
        open = false;
        activity.clear();
    }
}
