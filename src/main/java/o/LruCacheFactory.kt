/*
 * Builds string-keyed LruCache instances that weigh each entry with SizeCalculator, so maxSize is
 * measured in the units it returns.
 */
package o

import android.util.LruCache

object LruCacheFactory {

    /**
     * Create a new [LruCache] with the given [maxSize].
     */
    @JvmStatic
    fun <T> newLruCache(maxSize: Int): LruCache<String, T> {
        return object : LruCache<String, T>(maxSize) {
            override fun sizeOf(key: String, value: T): Int = SizeCalculator.sizeOf(
                value
            )

            /**
             * Eviction and replacement need no cleanup here.
             */
            override fun entryRemoved(
                evicted: Boolean,
                key: String?,
                oldValue: T & Any,
                newValue: T?
            ) = Unit

            /**
             * Returning null means a get miss returns null and stores nothing.
             */
            override fun create(key: String) = null
        }
    }
}
