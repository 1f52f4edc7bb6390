// Stand-in for the crash reporting SDK (Firebase Crashlytics, under the name the app's code gives it), which no
// registry serves: called members only. It reaches the app as a Firebase component; none is registered here, so
// CrashlyticsWrapper finds no reporter and reports nothing.
package o;

import android.util.Log;

public class CrashReporter {
    private static final String TAG = "CrashReporter";

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "recorded", throwable);
    }

    public void setKey(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }
}
