package app

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.metadata.ProtoBuf

import kotlin.DeprecationLevel

/**
 * A version requirement read from Kotlin metadata.
 * It holds the [version] since which the declaration is available, the [kind] of version it refers to,
 * the deprecation [level], and an optional [errorCode] and [message].
 * @property version the major.minor.patch version since which the declaration is available
 * @property kind specifies which version is described by this VersionRequirementInfo (language version, API version or compiler version)
 * @property level specifies the deprecation level
 */
public class VersionRequirementInfo
/**
 * @param version the major.minor.patch version since which the declaration is available
 * @param kind specifies which version is described by this VersionRequirementInfo (language version, API version or compiler version)
 * @param level specifies the deprecation level
 * @param errorCode the error code, if any
 * @param message the message, if any
 */
constructor(
    public val version: Version,
    public val kind: ProtoBuf.VersionRequirement.VersionKind,
    public val level: DeprecationLevel,
    public val errorCode: Int?,
    public val message: String?
) {

    // Example: "since 1.3 ERROR error 5: Use other" where errorCode and message are set, or "since
    // 1.3 ERROR" where both are null.
    override public fun toString(): String =
        "since $version $level".run {
            if (errorCode != null) "$this error $errorCode" else this
        }.run {
            if (message != null) "$this: $message" else this
        }

    public class Version(
        public val major: Int,
        public val minor: Int,
        public val patch: Int
    ) {

        public fun versionString(): String =
            StringBuilder().run {

                // A zero patch is dropped, so Version(1, 3, 0) prints "1.3" and Version(1, 3, 2)
                // prints "1.3.2".
                when (patch) {
                    0 -> {
                        append(major)
                        append('.')
                        append(minor)
                    }
                    else -> {
                        append(major)
                        append('.')
                        append(minor)
                        append('.')
                        append(patch)
                    }
                }
                toString()
            }

        override public fun toString(): String =
            versionString()

        /**
         * Uses the same three fields as equals, so equal versions hash alike.
         */
        override public fun hashCode(): Int =
            major.hashCode().times(31).plus(minor.hashCode()).times(31).plus(patch.hashCode())

        override public fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Version -> false
                major != other.major -> false
                minor != other.minor -> false
                else -> patch == other.patch
            }

        public companion object {
            // versionFull packs one byte per component; the older version field packs 3, 4 and 7 bits.
            public fun decode(version: Int?, versionFull: Int?): Version =
                when {
                    // versionFull wins when both are present. Example: 0x020301 decodes to 1.3.2.
                    versionFull != null -> Version(versionFull and 0xFF, versionFull shr 8 and 0xFF, versionFull shr 16 and 0xFF)
                    // Three bits for major (0..7), four for minor (0..15), seven for patch
                    // (0..127). Example: 281 decodes to 1.3.2.
                    version != null -> Version(version and 7, version shr 3 and 15, version shr 7 and 127)
                    else -> LATEST
                }

            /**
             * Every component is 256, above any decoded byte, so no decoded version equals LATEST.
             */
            public val LATEST: Version = Version(256, 256, 256)
        }
    }

    public companion object {
        /**
         * Returns null when id has no entry in table.
         */
        public fun decode(id: Int, strings: StringResolver, table: VersionRequirements): VersionRequirementInfo? =
            table.find(id)?.run {
                VersionRequirementInfo(
                    version = Version.decode(if (hasVersion()) version else null, if (hasVersionFull()) versionFull else null),
                    level = when (level) {
                        ProtoBuf.VersionRequirement.Level.WARNING -> DeprecationLevel.WARNING
                        ProtoBuf.VersionRequirement.Level.ERROR -> DeprecationLevel.ERROR
                        ProtoBuf.VersionRequirement.Level.HIDDEN -> DeprecationLevel.HIDDEN
                    },
                    errorCode = if (hasErrorCode()) errorCode else null,
                    message = if (hasMessage()) strings.resolve(message) else null,
                    kind = versionKind
                )
            }
    }
}
