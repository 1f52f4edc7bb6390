package internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors the in-app messaging code catches; each is logged when it comes, and flush
 * hands the pending ones to the log as one report and forgets them.
 */
public final class ErrorReporter {
    private static final String TAG = "Insights";
    private static final List<Throwable> pending = new ArrayList<>();

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, "error", error);
        synchronized (pending) {
            pending.add(error);
        }
    }

    public static void logError(Throwable error) {
        report(error);
    }

    public static void flush() {
        synchronized (pending) {
            if (!pending.isEmpty()) {
                Log.w(TAG, pending.size() + " error(s) reported");
            }
            pending.clear();
        }
    }
}
