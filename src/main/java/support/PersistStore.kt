/*
 * Maps each store id to the app's SharedPreferences file named "persist_" plus the id. initStore
 * opens that file once and caches it in a map guarded by its own lock. Every other call looks the
 * store up and throws IllegalStateException when initStore has not run for that id. Writes go
 * through apply, so they return before the change reaches disk.
 */
package support

import android.content.Context
import android.content.SharedPreferences

/**
 * The key-value stores behind PersistModule: one store per id, each kept in the app's preferences. A store is
 * opened by initStore; the other calls act on a store that is open.
 */
object PersistStore {
    private val stores = HashMap<String, SharedPreferences>()

    @JvmStatic
    fun initStore(context: Context, storeId: String, encryptionKey: String, multiprocess: Boolean) {
        synchronized(stores) {
            // A second initStore for the same id keeps the preferences object opened first.
            stores.getOrPut(storeId) { context.getSharedPreferences("persist_$storeId", Context.MODE_PRIVATE) }
        }
    }

    private fun store(storeId: String): SharedPreferences =
        synchronized(stores) { stores[storeId] } ?: throw IllegalStateException("store $storeId is not initialized")

    @JvmStatic
    fun putString(storeId: String, key: String, value: String) {
        store(storeId).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun readString(storeId: String, key: String, defaultValue: String?): String? =
        store(storeId).getString(key, defaultValue)

    @JvmStatic
    fun putBoolean(storeId: String, key: String, value: Boolean) {
        store(storeId).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun readBoolean(storeId: String, key: String, defaultValue: Boolean?): Boolean? {
        val prefs = store(storeId)
        // A missing key returns the caller's default, which may be null; getBoolean's own false is
        // never returned for a missing key.
        return if (prefs.contains(key)) prefs.getBoolean(key, false) else defaultValue
    }

    @JvmStatic
    fun getAllKeys(storeId: String): ArrayList<String> = ArrayList(store(storeId).all.keys)

    @JvmStatic
    fun clearAll(storeId: String) {
        // Clears every key of this one store; other ids' files are untouched.
        store(storeId).edit().clear().apply()
    }

    @JvmStatic
    fun removeKey(storeId: String, key: String) {
        store(storeId).edit().remove(key).apply()
    }

    @JvmStatic
    fun containsKey(storeId: String, key: String): Boolean = store(storeId).contains(key)
}
