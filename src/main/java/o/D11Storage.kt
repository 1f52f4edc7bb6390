package o

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value storage (the "D11 storage"): tokens, profile fields and flags that the app and its React
 * screens keep between runs, in one preferences file.
 */
class D11Storage(context: Context) {
    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    fun clear() = prefs.edit().clear().apply()

    /** The storage as the preference store that the partner-login screen writes to (the same file). */
    fun getPreferenceStore(): D11Storage = this

    fun getPrefs(): D11Storage = this

    fun put(key: String, value: Boolean) = putBoolean(key, value)

    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    /** The signed-in user's id (0 when nobody is signed in). */
    fun getLoggedInUserId(): Int = getInt("user_id", 0)

    /** Whether the chat service has this device's push token. */
    fun isNotificationTokenRegistered(): Boolean = getBoolean("is_notification_token_registered", false)

    fun setNotificationTokenRegistered(registered: Boolean) = putBoolean("is_notification_token_registered", registered)

    /** The API answer time (ms) above which a call is reported as slow (0: none is). */
    fun getLong(key: String): Long = getLong(key, 0L)

    /** Whether the store holds a value under the key. */
    fun contains(key: String): Boolean = prefs.contains(key)

    fun setString(key: String, value: String) = putString(key, value)

    fun setLong(key: String, value: Long) = putLong(key, value)

    fun setInt(key: String, value: Int) = putInt(key, value)

    fun readBoolean(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)

    /** Keeps the experiment token that the backend's answers carry. */
    fun setExperimentToken(token: String) = putString(EXPERIMENT_TOKEN, token)

    /** The session's access token. */
    fun getAccessToken(): String? = getString("access_token", null)

    companion object {
        const val FILE = "d11_storage"
        const val EXPERIMENT_TOKEN = "experiment_token"
    }
}
