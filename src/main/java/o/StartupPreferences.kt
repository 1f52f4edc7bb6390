package o

import com.app.dream11.dream11.DreamApplication

/**
 * The app's start-up preferences, kept in the app's key-value storage: the first-launch flag, the launch count and
 * whether a logout is waiting to be finished.
 */
class StartupPreferences private constructor(private val storage: D11Storage) {

    /** The flag under the key, or the default when none is kept. */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = storage.getBoolean(key, defaultValue)

    /** Keeps the count under the key. */
    fun putInt(key: String, value: Int) = storage.putInt(key, value)

    /** Keeps the flag under the key. */
    fun putBoolean(key: String, value: Boolean) = storage.putBoolean(key, value)

    fun getInt(key: String): Int = storage.getInt(key, 0)

    fun putString(key: String, value: String) = storage.putString(key, value)

    /** Whether the user logged out while the backend could not be told: the profile is fetched at start first. */
    fun isLogoutPending(): Boolean = storage.getBoolean(KEY_LOGOUT_PENDING, false)

    companion object {
        const val KEY_LOGOUT_PENDING = "is_logout_pending"

        /** Over the storage of the running application. */
        @JvmStatic
        fun getInstance(): StartupPreferences =
            StartupPreferences(D11Storage(DreamApplication.appContext))
    }
}
