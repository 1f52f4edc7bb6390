package o

import android.content.SharedPreferences

/** The plugger's key-value store (the app's SharedPreferences "plugger_store"): texts and numbers by key. */
class PluggerKeyValueStore(private val preferences: SharedPreferences) {
    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /** The text under the key, or null. */
    fun getString(key: String): String? = preferences.all[key] as? String

    /** The number under the key, or null. */
    fun getLong(key: String): Long? = preferences.all[key] as? Long

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
