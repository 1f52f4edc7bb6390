package common

/**
 * Collects, in order, the int values whose marker is 1 or 2 and the non-null string values whose
 * marker is 3, 4 or 5.
 */
object TypedValueCollector {
    @JvmStatic
    fun collect(size: Int, markers: IntArray, arrays: Array<String?>, longs: IntArray): List<Any> {
        val result = mutableListOf<Any>()
        // markers, arrays and longs must each hold at least size entries.
        for (i in 0 until size) {
            when (markers[i]) {
                // The int comes from longs at index i.
                1, 2 -> result.add(longs[i])
                3, 4, 5 -> arrays[i]?.let { result.add(it) }
            }
        }
        return result
    }
}
