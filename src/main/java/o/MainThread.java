package o;

import android.os.Looper;

/** Runs work on the main (UI) thread: at once when called there, else posted to it. */
public abstract class MainThread {
    public static void invoke(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MainThreadHandler.post(runnable);
        }
    }
}
