package com.alralin.commons.storage

import android.content.Context

/**
 * The SDK's own key-value store on this device (e.g. a remembered net banking customer id); wipe
 * clears it.
 */
class SharedPreferencesStorage(context: Context) {
    private val preferences = context.getSharedPreferences("alralin_storage", Context.MODE_PRIVATE)

    fun get(key: String): String? = preferences.getString(key, null)

    fun set(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
