/*
 * Keeps key-value pairs in one concurrent map and stores each key as "prefix:key". Because of
 * this, clear removes the entries whose keys carry this instance's prefix.
 */
package app

import java.util.concurrent.ConcurrentHashMap

class PrefixedStore(private val prefix: String) : KeyValueStore {
    private val store = ConcurrentHashMap<String, Any>()
    override fun <T> get(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        return store[prefixedKey(key)] as? T
    }
    override fun <T> put(key: String, value: T?) {
        // A null value removes the key instead, since ConcurrentHashMap rejects null values.
        if (value != null) store[prefixedKey(key)] = value as Any else store.remove(prefixedKey(key))
    }
    override fun putAll(map: Map<String, Any?>) {
        for ((k, v) in map) put(k, v)
    }
    override fun clear() {
        val marker = "$prefix:"
        store.keys.filter { it.startsWith(marker) }.forEach { store.remove(it) }
    }
    private fun prefixedKey(key: String): String = "$prefix:$key"
}
