package core;

import android.util.Log;

/** Reports an error that a dialog caught and went on from, in the app's log. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Exception exception) {
        Log.e("ErrorReporter", "caught", exception);
    }
}
