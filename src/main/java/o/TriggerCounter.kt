/*
 * Counts trigger firings per key in SharedPreferences whose name is built from the provider's
 * current id and the suffix, with each key prefixed by "__triggers_". Every call rebuilds that
 * name, so a change of id leads to a different name. Once the context has been collected, reads
 * return 0 and writes do nothing.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

/**
 * Counts how many times a trigger has fired.
 *
 * It can answer "How many times did this trigger fire?".
 */
class TriggerCounter(
    context: Context,
    private val suffix: String,
    private val source: IdProvider
) {
    /**
     * Held weakly so the counter does not keep the context alive.
     */
    @JvmField
    var contextRef = WeakReference(context)

    fun getPreferences(): SharedPreferences? {
        val keySuffix = "triggers_per_inapp:${source.currentId()}:$suffix"
        val context = contextRef.get() ?: return null
        return StorageHelper.getPreferences(context, keySuffix)
    }

    fun getCount(key: String): Int {
        val preferences = getPreferences() ?: return 0
        val triggerKey = key.prexied()
        return preferences.readCount(triggerKey)
    }

    fun increment(key: String) {
        val preferences = getPreferences() ?: return
        val triggerKey = key.prexied()
        // getCount takes the raw key and prefixes it itself; a missing key reads as 0, so the
        // first increment writes 1.
        val previous = getCount(key)
        preferences.writeCount(triggerKey, previous + 1)
    }

    fun remove(key: String) {
        val preferences = getPreferences() ?: return
        val triggerKey = key.prexied()
        preferences.edit()
            .remove(triggerKey)
            .apply()
    }

    private fun SharedPreferences.readCount(key: String): Int = getInt(key, 0)

    private fun SharedPreferences.writeCount(key: String, count: Int) {
        edit()
            .putInt(key, count)
            .apply()
    }

    companion object {
        /**
         * Prefixes the trigger key.
         */
        @JvmStatic
        fun String.prexied(): String = "__triggers_$this"
    }
}
