package shared;

import android.util.Log;

/** The contest screens' error log. */
public final class AbstractResolvableFuture$SynchronizedHelper {
    private AbstractResolvableFuture$SynchronizedHelper() {
    }

    public static void logError(String message) {
        Log.e("Contest", String.valueOf(message));
    }
}
