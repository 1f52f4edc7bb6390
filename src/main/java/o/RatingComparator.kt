package o

import kotlin.comparisons.compareValues

/** Orders loader entries by descending priority. */
class RatingComparator<T> : Comparator<Any?> {
    /**
     * Swapped arguments give descending order; a value that is not a LoaderEntry throws.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as LoaderEntry<*>).priority(), (a as LoaderEntry<*>).priority())
}
