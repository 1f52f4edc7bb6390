/*
 * Schedules runnables on the main looper from any thread; post is postDelayed with zero delay, and
 * every call creates a new Handler.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
    public static void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }
    public static void postDelayed(Runnable runnable, long delay) {
        (new Handler(Looper.getMainLooper())).postDelayed(runnable, delay);
    }
}
