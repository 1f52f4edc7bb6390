/*
 * Reads a version requirement from Kotlin metadata. fromProto finds the entry for an id in a
 * VersionRequirementTable, unpacks its version ints through Version.decode, maps the proto level
 * to DeprecationLevel and looks up the optional message in the StringTable. Version.decode and
 * Version.encode are inverse packings. UNKNOWN is returned when neither packed field is present,
 * and encode reports nothing for it.
 */
package app

import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf.VersionRequirement
import kotlin.DeprecationLevel

class ApiSince(
    val version: Version,
    val versionKind: VersionRequirement.VersionKind,
    val level: DeprecationLevel,
    val errorCode: Int?,
    val message: String?
) {
    class Version(val major: Int, val minor: Int, val patch: Int) {

        companion object {
            // The full form holds 8 bits per part; the compact form 3, 4 and 7 bits.
            fun decode(version: Int?, versionFull: Int?): Version {
                when {
                    // The full field wins when both are set; 0x030201 unpacks to major 1, minor 2,
                    // patch 3.
                    versionFull != null -> {
                        val v = versionFull
                        return Version(
                            v and 255,
                            v shr 8 and 255,
                            v shr 16 and 255
                        )
                    }

                    // Compact example: 401 gives 401 and 7 = 1, (401 shr 3) and 15 = 2, 401 shr 7
                    // = 3, so 1.2.3.
                    version != null -> {
                        val v = version
                        return Version(
                            v and 7,
                            v shr 3 and 15,
                            v shr 7 and 127
                        )
                    }

                    else -> return UNKNOWN
                }
            }

            /**
             * Every decoded part is at most 255, so 256 in each part cannot collide with a decoded
             * version.
             */
            val UNKNOWN = Version(256, 256, 256)
        }

        // Nothing is reported for UNKNOWN; otherwise the compact form is used when every part fits.
        fun encode(onSmall: (Int) -> Unit, onLarge: (Int) -> Unit) {
            when {
                this == UNKNOWN -> Unit

                // Example: 1.20.0 has minor 20 above 15, so onLarge gets 1 or (20 shl 8) = 5121,
                // which the full form of decode reads back as 1.20.0.
                major > 7 || minor > 15 || patch > 127 -> {
                    onLarge(
                        major or (minor shl 8) or (patch shl 16)
                    )
                }

                else -> onSmall(
                    major or (minor shl 3) or (patch shl 7)
                )
            }
        }

        override fun toString(): String = format()

        /**
         * A zero patch is dropped, so 1.2.0 formats as "1.2" and 1.2.3 as "1.2.3".
         */
        fun format(): String = buildString {
            append(major).append('.')
            append(minor)
            if (patch == 0) return@buildString
            append('.').append(patch)
        }

        override fun hashCode(): Int = (major.hashCode() * 31 + minor.hashCode()) * 31 + patch.hashCode()

        /**
         * Equality compares all three parts, so the UNKNOWN check in encode matches any
         * 256.256.256 instance, not just the shared one.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Version -> false
            major != other.major -> false
            minor != other.minor -> false
            else -> patch == other.patch
        }
    }

    override fun toString(): String = buildString {
        append("since ").append(version).append(' ').append(level)
        if (errorCode != null) append(" error ").append(errorCode)
        if (message != null) append(": ").append(message)
    }

    companion object {
        fun fromProto(id: Int, strings: StringTable, table: VersionRequirementTable): ApiSince? {
            // Returns null when the table has no entry for this id.
            val proto = table.find(id) ?: return null
            return ApiSince(
                Version.decode(
                    if (proto.hasVersion()) proto.getVersion() else null,
                    if (proto.hasVersionFull()) proto.getVersionFull() else null,
                ),
                proto.getVersionKind(),
                when (proto.getLevel()!!) {
                    VersionRequirement.Level.WARNING -> DeprecationLevel.WARNING
                    VersionRequirement.Level.ERROR -> DeprecationLevel.ERROR
                    VersionRequirement.Level.HIDDEN -> DeprecationLevel.HIDDEN
                },
                if (proto.hasErrorCode()) proto.getErrorCode() else null,
                if (proto.hasMessage()) strings.getString(proto.getMessage()) else null
            )
        }
    }
}
