package o

import android.content.Context

/** The app's own preferences (one file): what the app keeps between launches, e.g. the promotion it was opened for. */
class SharedPref(context: Context) {
    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    /** How many times something counted under the key happened (the tooltips shown), [default] before the first. */
    fun getCount(key: String, default: Int): Int = preferences.getInt(key, default)

    fun setCount(key: String, count: Int) = putInt(key, count)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
