/*
 * Stores values in an encrypted shared preferences file: a JSON list of recent notification ids
 * under "notificationIds", kept newest first and capped at 15, plus string values under any key.
 * Each call reopens the file through encryptedPrefs. Every public accessor accepts a null context
 * and swallows failures, returning an empty list or the default instead.
 */
package o;

/**
 * Encrypted shared preferences holding the recent notification ids and other string values.
 */
public class NotificationPrefs {
    public static final JsonCodec JSON = new JsonCodec();
    /**
     * The anonymous subclass captures the generic List<String> type so the codec can deserialize
     * into a list of strings.
     */
    public static final java.lang.reflect.Type LIST_TYPE =
            new TypeHolder<java.util.List<String>>() {}.getType();

    /**
     * Builds or loads an AES-256-GCM master key, then opens the file with AES-256-SIV for keys,
     * which is deterministic so lookups by key still work, and AES-256-GCM for values. Any failure
     * is thrown to the caller.
     */
    public static android.content.SharedPreferences encryptedPrefs(android.content.Context context) throws Exception {
        androidx.security.crypto.MasterKey masterKey = new androidx.security.crypto.MasterKey.Builder(context)
                .setKeyScheme(androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM)
                .build();
        return androidx.security.crypto.EncryptedSharedPreferences.create(
                context,
                "PlotlineSharedPrefs",
                masterKey,
                androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

    public static java.util.List<String> getNotificationIds(android.content.Context context) {
        if (context == null) return new java.util.ArrayList<>();
        try {
            android.content.SharedPreferences prefs = encryptedPrefs(context);
            String raw = prefs.getString("notificationIds", null);
            if (raw != null) {
                return (java.util.List<String>) JSON.fromJson(raw, LIST_TYPE);
            }
            return new java.util.ArrayList<>();
        } catch (Exception e) {
            return new java.util.ArrayList<>();
        }
    }

    public static void addNotificationId(android.content.Context context, String notificationId) {
        if (context == null) return;
        try {
            android.content.SharedPreferences prefs = encryptedPrefs(context);
            // Goes through the public getter, so a missing or unreadable entry starts from an
            // empty list.
            java.util.List<String> ids = getNotificationIds(context);
            ids.add(0, notificationId);
            // Keep only the most recent 15 entries
            while (ids.size() > 15) {
                // Removes from the end, where the oldest ids sit: 15 stored ids plus a new one
                // make 16, and one removal brings the list back to 15.
                ids.remove(ids.size() - 1);
            }
            prefs.edit().putString("notificationIds", JSON.toJson(ids)).apply();
        } catch (Exception ignored) {
        }
    }

    public static void putString(android.content.Context context, String key, String value) {
        // A null value is ignored rather than stored, so this never removes a key.
        if (context == null || key == null || value == null) return;
        try {
            android.content.SharedPreferences prefs = encryptedPrefs(context);
            prefs.edit().putString(key, value).apply();
        } catch (Exception ignored) {
        }
    }

    public static String getString(android.content.Context context, String key, String defValue) {
        if (context == null || key == null) return defValue;
        try {
            android.content.SharedPreferences prefs = encryptedPrefs(context);
            return prefs.getString(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }
}
