package com.app.dream11.dream11

import android.content.Context

/** The cached API responses of the React screens, by key, in one preferences file of the device. */
class ApiCache(context: Context) {
    private val prefs = context.getSharedPreferences("d11_api_cache", Context.MODE_PRIVATE)

    val all: HashMap<String?, String?>
        get() = HashMap(prefs.all.mapValues { it.value?.toString() })

    val allKeys: ArrayList<String?>
        get() = ArrayList(prefs.all.keys)

    fun deleteByKeys(keys: ArrayList<String?>): Boolean =
        prefs.edit().apply { keys.forEach { remove(it) } }.commit()

    fun deleteAll(): Boolean = prefs.edit().clear().commit()
}
