package o

import java.util.concurrent.ConcurrentHashMap

/**
 * Flag results the evaluator has decided, by flag key.
 */
class ResultCache {
    private val values = ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = values[key] as T?

    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun clear() = values.clear()
}
