package o;

import android.net.Uri;

/**
 * Stand-in for the Plotline SDK's key helpers (not in the tree, no registry serves it): a key is
 * valid when it has text; normalize trims it; encode makes it safe in a URL.
 */
public class SettingsHelper {
    public static Boolean validate(String key) {
        return key != null && !key.trim().isEmpty();
    }

    public static String normalize(String key) {
        return key == null ? null : key.trim();
    }

    public static String encode(String key) {
        return key == null ? null : Uri.encode(key);
    }
}
