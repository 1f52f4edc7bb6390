/*
 * Metadata version that checks compatibility against the version after current. With current
 * 1.8.0, next is 1.9.0, so 1.9 passes while 1.10 and 2.1 fail. 0.x and 1.0 always fail, and 2.0
 * passes through a special case.
 */
package app

class MetadataVersion(versionNumbers: IntArray, @JvmField val flag: Boolean) : BaseVersion(*versionNumbers) {

    constructor(vararg versionNumbers: Int) : this(versionNumbers, false)

    // A 2.0 version is also accepted while the current version is 1.8
    override fun isCompatible(): Boolean {
        return if (major == 2 && minor == 0 && Companion.current.major == 1 && Companion.current.minor == 8)
            true
        else {
            isCompatibleWith(Companion.next)
        }
    }

    private fun isCompatibleWith(matchingVersion: MetadataVersion): Boolean {
        return when {
            major == 1 && minor == 0 -> false
            major == 0 -> false
            else -> !isNewerThan(matchingVersion)
        }
    }

    fun nextVersion(): MetadataVersion {
        return when {
            major == 1 && minor == 9 -> MetadataVersion(2, 0, 0)
            else -> MetadataVersion(major, minor+1, 0)
        }
    }

    /**
     * Compares major, then minor, and ignores patch, so 1.9.5 is not newer than 1.9.0.
     */
    private fun isNewerThan(matchingVersion: MetadataVersion): Boolean {
        if (matchingVersion.major < major) return true
        if (matchingVersion.major > major) return false
        return minor > matchingVersion.minor
    }

    companion object {
        @JvmField
        val current = MetadataVersion(1, 8, 0)
        /**
         * Declared after current, which it reads; if the two are swapped, nextVersion would run on
         * an uninitialized current.
         */
        @JvmField
        val next = MetadataVersion.current.nextVersion()

        init {
            // An empty version is built once when the class loads
            MetadataVersion()
        }
    }
}
