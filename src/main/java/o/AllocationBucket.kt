/*
 * Pairs a string key with a percentage held as a Long.
 */
package o

data class AllocationBucket(
    val key: String,
    val percentage: Long
)
