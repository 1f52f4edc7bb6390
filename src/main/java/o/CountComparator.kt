package o

import kotlin.comparisons.compareValues

/** Orders decoder entries by descending priority. */
class CountComparator<T> : Comparator<Any?> {
    /**
     * Swapped arguments give descending order; a value that is not a DecoderEntry throws.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as DecoderEntry<*>).priority(), (a as DecoderEntry<*>).priority())
}
