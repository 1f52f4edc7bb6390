package o

abstract class BinaryVersion(vararg versionArray : Int) {

    val numbers = versionArray

    /** The first component of the version array, or `-1` if missing.  */
    val major: Int = versionArray.getOrNull(0) ?: -1

    /** The second component of the version array, or `-1` if missing.  */
    val minor: Int = versionArray.getOrNull(1) ?: -1

    /** The third component of the version array, or `-1` if missing.  */
    @JvmField
    val patch: Int = versionArray.getOrNull(2) ?: -1
    /** The fourth and subsequent components of the version array. */
    @JvmField
    val extraNumbers: List<Int> =
        if (versionArray.size > 3) {
            // The length limit is only checked when there are more than three components.
            if (versionArray.size > 1024) {
                throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${versionArray.size}.")
            }
            versionArray.asList().subList(3, versionArray.size).toList()
        } else emptyList()

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    /**
     * Two versions are equal if and only if all their corresponding components are equal.
     * For example, 1.2.0 is *not* equal to 1.2, but is equal to itself.
     */

    override fun equals(other: Any?): Boolean {
        // Comparing javaClass means two different subclasses are never equal, even with the same
        // numbers.
        if (other == null || javaClass != other.javaClass) return false

        other as BinaryVersion

        return major == other.major &&
                minor == other.minor &&
                patch == other.patch &&
                extraNumbers == other.extraNumbers
    }


    /**
     * Uses the same fields as equals, so equal versions hash equally.
     */
    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        // Output stops at the first -1, so [1, -1, 3] prints "1" and an empty array prints
        // "unknown".
        return numbers.takeWhile { it != -1 }.joinToString(".").ifEmpty { "unknown" }
    }

    companion object
}
