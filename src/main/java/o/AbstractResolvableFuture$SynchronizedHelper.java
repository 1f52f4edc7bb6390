package o;

import android.util.Log;

/** The app's log of caught faults. */
public final class AbstractResolvableFuture$SynchronizedHelper {
    private static final String TAG = "AppLog";

    private AbstractResolvableFuture$SynchronizedHelper() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }

    public static void valueOf(String message) {
        Log.w(TAG, message);
    }
}
