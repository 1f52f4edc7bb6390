package o

import java.io.Serializable

/** Maps of route params, event data and constants, built from pairs. */
object PairMaps {
    @JvmStatic
    fun of(vararg pairs: Pair<String, Serializable>): HashMap<String, Serializable> = hashMapOf(*pairs)

    /** A map of one entry (a view manager's event constants). */
    @JvmStatic
    fun <K, V> singleEntry(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
