/*
 * Saves feature flag values as strings in a private SharedPreferences file and reads them back by
 * key. storeAll replaces the whole stored set, and load falls back to the given default.
 */
package sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class FeatureFlagStore {
    public static void storeAll(Context context, Map<String, String> data) {
        if (context != null && data != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("PlotlineFFSharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();
                // Clearing first removes keys that are absent from the new map. apply() then
                // writes asynchronously.
                edit.clear();
                for (Map.Entry<String, String> e : data.entrySet()) {
                    edit.putString(e.getKey(), e.getValue());
                }
                edit.apply();
            } catch (Exception ignored) {}
        }
    }

    public static String load(Context context, String key, String defaultValue) {
        if (context != null && key != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("PlotlineFFSharedPrefs", Context.MODE_PRIVATE);
                // Gives the default when the key is missing or the stored value is not a string,
                // since the exception is caught below.
                return prefs.getString(key, defaultValue);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
