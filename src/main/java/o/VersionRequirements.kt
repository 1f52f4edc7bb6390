/*
 * Wraps the requirement list of a protobuf version requirement table for lookup by index, and
 * returns one shared empty instance when the table has no entries.
 */
package o

import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf

@Suppress("MemberVisibilityCanBePrivate")
class VersionRequirements private constructor(private val requirements: List<ProtoBuf.VersionRequirement>) {
    /**
     * A negative or out-of-range index yields null instead of throwing.
     */
    fun requirementAt(index: Int): ProtoBuf.VersionRequirement? {
        return requirements.getOrNull(index)
    }

    companion object {
        fun from(table: ProtoBuf.VersionRequirementTable): VersionRequirements {
            if (table.requirementCount == 0) return empty()

            val list = table.requirementList

            return VersionRequirements(list)
        }

        fun empty(): VersionRequirements = EMPTY
        private val EMPTY =
            VersionRequirements(emptyList())
    }

}
