/*
 * Sends caught exceptions and warning messages to the Android log under one tag, at error and
 * warning level.
 */
package o;

import android.util.Log;

/** The app's log of caught faults. */
public final class FaultLog {
    private static final String TAG = "AppLog";

    private FaultLog() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }
}
