package o;

import android.content.Context;

/**
 * Stand-in for the Plotline SDK's preference helper (not in the tree, no registry serves it): the
 * SDK's strings (the pending-event queue, the logout flag, the locale) in one SharedPreferences
 * file.
 */
public final class PreferenceStore {
    private static final String FILE = "plotline_preferences";

    private PreferenceStore() {
    }

    public static String get(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
