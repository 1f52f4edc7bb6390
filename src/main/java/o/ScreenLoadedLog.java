package o;

import android.util.Log;

import java.util.Map;

/** Reports that a screen was shown ("ScreenLoaded"), with the screen's extra properties. */
public class ScreenLoadedLog {
    public static void log(String screenName, Map<String, Object> params) {
        Log.i("ScreenLoaded", screenName + (params == null ? "" : " " + params));
    }
}
