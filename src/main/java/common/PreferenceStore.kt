package common

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

/**
 * Preference store implementation using Android SharedPreferences.
 */
class PreferenceStore(context: Context, private var fileName: String?) : KeyValueStore {
    /**
     * Weak reference to the context, so the store does not keep it alive. Once the context has been collected,
     * reads return their default values and writes are skipped.
     */
    private val contextRef = WeakReference(context)

    /**
     * Returns defaultValue without reading when the context has been collected, so a null result
     * can only come from SharedPreferences itself.
     */
    override fun getString(key: String, defaultValue: String): String? {
        val preferences = preferences ?: return defaultValue
        return preferences.getString(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return preferences?.getLong(key, defaultValue) ?: defaultValue
    }

    override fun getAll(): Map<String, *> {
        return preferences?.all ?: emptyMap<String, Any>()
    }

    /**
     * apply() updates memory at once and writes to disk asynchronously; nothing is written once
     * the context is gone.
     */
    override fun putString(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    override fun putLong(key: String, value: Long) {
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    override fun remove(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }

    /**
     * Takes effect on the next access, because the preferences are looked up again on every read
     * and write; values already stored stay in the previous file.
     */
    override fun setFileName(name: String) {
        this.fileName = name
    }

    /**
     * SharedPreferences instance. If it is not possible to retrieve the preferences because the context can't be
     * dereferenced anymore, this property will return null.
     */
    val preferences: SharedPreferences?
        get() = contextRef.get()?.getSharedPreferences(fileName, Context.MODE_PRIVATE)
}
