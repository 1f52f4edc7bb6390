package shared;

import android.util.Log;

/** The contest screens' error log. */
public final class ContestErrorLog {
    private ContestErrorLog() {
    }

    public static void logError(String message) {
        Log.e("Contest", String.valueOf(message));
    }
}
