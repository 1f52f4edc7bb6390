package o;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/** The user log of the network calls (when the user's logging is on): each call's line, under the given tag. */
public final class UserLog {
    private UserLog() {
    }

    /** A line of the user log, under its tag. */
    public static void log(String tag, String line) {
        Log.i(tag, line);
    }

    /** A line of the user log. */
    public static void log(String line) {
        Log.i("UserLog", line);
    }

    public static Interceptor networkInterceptor(String tag) {
        return new HttpLoggingInterceptor(message -> Log.i(tag, message)).setLevel(HttpLoggingInterceptor.Level.BASIC);
    }
}
