/*
 * Keeps a list of long values per key in a key-value store, saved as one comma-joined string under
 * an "__impressions_" prefixed key. Adding a value reads the whole list, appends to it and
 * rewrites it. As a value listener, it clears a shared cache and records a key formatted from the
 * received pair.
 */
package o

class ImpressionStore(private val store: KeyValueStore) : ValueListener {
    fun getImpressions(key: String): List<Long> {
        return loadImpressions("__impressions_$key")
    }

    fun addImpression(key: String, value: Long) {
        val impressions = getImpressions(key).toMutableList()
        impressions.add(value)
        saveImpressions("__impressions_$key", impressions)
    }

    fun clearImpressions(key: String) {
        store.remove("__impressions_$key")
    }

    private fun saveImpressions(key: String, list: List<Long>) {
        // For example, [1, 2] is stored as "1,2", and an empty list stores an empty string, which
        // loads back as an empty list.
        val value = list.joinToString(",")
        store.putString(key, value)
    }

    private fun loadImpressions(key: String): List<Long> {
        val value = store.getString(key, "")
        if (value.isNullOrBlank()) {
            return emptyList()
        }
        val result = mutableListOf<Long>()
        // Pieces that do not parse are skipped, so "1,x,3" loads as [1, 3].
        for (s in value.split(",")) {
            val l = s.toLongOrNull()
            if (l != null) {
                result.add(l)
            }
        }
        return result
    }

    override fun onValue(key: String, value: String) {
        ActionView.cache.clear()
        val matrixKey = ActionView.format(2, key, value)
        store.record(matrixKey)
    }

    companion object {
    }
}
