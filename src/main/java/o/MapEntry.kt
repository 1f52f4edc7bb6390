package o

/**
 * A read-only key/value pair.
 */
class MapEntry<out K, out V>
/**
 * Creates a new instance of [MapEntry] with the specified `key` and `value`.
 */
constructor(
    override val key: K,
    override val value: V) : Map.Entry<K, V>
