/*
 * Wraps a PreferenceStore to hold a JSON array under a key built from the suffix, plus one cleanup
 * timestamp. The timestamp key is fixed and does not include the suffix, so every instance reads
 * and writes the same value.
 */
package o

import org.json.JSONArray
import org.json.JSONException

public class InAppCache(private val storage: PreferenceStore, suffix: String) {
    private val key = StringUtils.joinWith("inApp", suffix, ":")

    /**
     * A missing entry falls back to "[]", and unparsable stored text gives an empty array instead
     * of throwing.
     */
    public fun read(): JSONArray = try {
        JSONArray(storage.getString(key!!, "[]"))
    } catch (e: JSONException) {
        JSONArray()
    }

    public fun clear() {
        storage.remove(key!!)
    }

    public fun setLastAssetsCleanup(timestamp: Long) {
        storage.putLong("last_assets_cleanup", timestamp)
    }

    public fun getLastAssetsCleanup(): Long {
        // Returns 0 when no cleanup time has been stored.
        return storage.getLong("last_assets_cleanup", 0L)
    }

    companion object
}
