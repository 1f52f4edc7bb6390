package o;

import android.util.Log;

/** A screen's error log, under the screen's class name. */
public class ScreenErrorLogger {
    private final String tag;

    public ScreenErrorLogger(Object owner) {
        this.tag = owner.getClass().getSimpleName();
    }

    public void logError(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
