package o

import java.io.Serializable

/** Maps of route params and event data, built from pairs. */
object ObservableChar {
    @JvmStatic
    fun Instrument(vararg pairs: Pair<String, Serializable>): HashMap<String, Serializable> = hashMapOf(*pairs)
}
