/*
 * Wraps a PreferenceStorage as a map from string keys to Long values, where unset keys read as 0.
 */
package o

class Store(private val source: PreferenceStorage) {
    
    operator fun set(key: String, value: Long) {
        source.putLong(key, value)
    }

    fun remove(key: String) {
        source.remove(key)
    }

    fun keys(): Set<String> {
        // A null key set from storage becomes an empty set.
        return source.keys ?: setOf()
    }

    operator fun get(key: String): Long = source.getLong(key, 0)
}
