package o

/** A key and its value, as a pair for the maps of PairMaps. */
object KeyValuePairs {
    @JvmStatic
    fun <K, V> pair(key: K, value: V): Pair<K, V> = key to value
}
