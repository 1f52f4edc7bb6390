package o;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/** The user log of the network calls (when the user's logging is on): each call's line, under the given tag. */
public final class setNegativeButton {
    private setNegativeButton() {
    }

    public static Interceptor InstrumentAction(String tag) {
        return new HttpLoggingInterceptor(message -> Log.i(tag, message)).setLevel(HttpLoggingInterceptor.Level.BASIC);
    }
}
