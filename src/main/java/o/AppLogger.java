/*
 * Writes error and debug lines to Android's log; each instance tags its lines by its owner, while
 * the static methods share one fixed tag.
 */
package o;

import android.util.Log;

/** The app's debug log: one logger per owner, named after the owner's class. */
public class AppLogger {
    private static final String TAG = "D11";
    private final String tag;

    public AppLogger(Object owner) {
        // A String owner is used as the tag itself, so new AppLogger("Chat") tags lines "Chat"; a
        // null owner throws a NullPointerException.
        this.tag = owner instanceof String ? (String) owner : owner.getClass().getSimpleName();
    }

    public void log(Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    public void logError(Throwable throwable) {
        log(throwable);
    }

    public void logException(Throwable throwable) {
        log(throwable);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
