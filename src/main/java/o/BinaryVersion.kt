package o

/**
 * A version number made of integer components; a missing component reads as -1.
 *
 * @param versionArray components of the version
 */
abstract class BinaryVersion(private vararg val versionArray: Int) {
    val major: Int = versionArray.getOrElse(0) { -1 }
    val minor: Int = versionArray.getOrElse(1) { -1 }
    val patch: Int = versionArray.getOrElse(2) { -1 }

    /**
     * Returns any other version metadata present in this version, as a copy of the components
     * after major, minor and patch.
     */
    val metadata: List<Int> = if (versionArray.size > METADATA_START_INDEX) {
        // The limit counts the whole array, not just the metadata, and exceeding it throws
        // IllegalArgumentException.
        require(versionArray.size <= MAX_METADATA_SIZE) {
            "BinaryVersion with length more than $MAX_METADATA_SIZE are not supported. Provided length ${versionArray.size}."
        }
        // toList copies the tail, so metadata does not track later writes to the array.
        versionArray.asList().subList(METADATA_START_INDEX, versionArray.size).toList()
    } else {
            emptyList()
        }

    fun toArray(): IntArray = versionArray

    val numbers: IntArray get() = versionArray

    /** The fourth and subsequent components of the version array. */
    val extraNumbers: List<Int> get() = metadata

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    /**
     * Output stops at the first -1. For example, [1, -1, 3] prints "1", and an empty array prints
     * "unknown".
     */
    override fun toString() = toArray().takeWhile { it != -1 }.joinToString(".").ifEmpty { "unknown" }

    override fun equals(other: Any?): Boolean {
        other ?: return false
        // Subclasses with equal numbers are still unequal.
        if (javaClass != other.javaClass) return false

        other as BinaryVersion
        return major == other.major && minor == other.minor && patch == other.patch && metadata == other.metadata
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + metadata.hashCode()
        return result
    }

    companion object {
        private const val MAX_METADATA_SIZE = 1024
        private const val METADATA_START_INDEX = 3
    }
}
