package o

/**
 * Interface for classes that compute equality based on their values array.
 * Provides structural equality by comparing the values array element-wise.
 */
interface ValuesContainer {
    val values: Array<Any?>

    companion object ValuesEquality {
        // Both hashing and equality are shallow, so nested arrays compare by identity.
        fun hashValues(os: Array<Any?>): Int {
            return os.contentHashCode()
        }

        // Returns false if either argument is not a ValuesContainer, including when both are null.
        fun valuesEqual(o1: Any?, o2: Any?): Boolean {
            return when {
                o1 is ValuesContainer && o2 is ValuesContainer -> {
                    arraysEqual(o1.values, o2.values)
                }
                else -> false
            }
        }

        fun arraysEqual(left: Array<Any?>, right: Array<Any?>): Boolean {
            return left.contentEquals(right)
        }
    }
}
