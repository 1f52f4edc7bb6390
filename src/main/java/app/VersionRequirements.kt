/*
 * Wraps the version requirements decoded from a Kotlin metadata table and looks them up by index.
 */
package app

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.metadata.ProtoBuf

public class VersionRequirements private constructor(
    private val requirements: List<ProtoBuf.VersionRequirement>
) {
    /**
     * Returns the requirement at index [id], or null if there is none.
     */
    public fun find(id: Int): ProtoBuf.VersionRequirement? =
        requirements.getOrNull(id)

    /**
     * decode reuses one shared empty instance when the table has no requirements, and otherwise
     * wraps the table's list.
     */
    public companion object {
        private val EMPTY: VersionRequirements =
            VersionRequirements(emptyList())

        // find on this instance returns null for every id.
        public fun create(): VersionRequirements = EMPTY

        public fun decode(table: ProtoBuf.VersionRequirementTable): VersionRequirements =
            when {
                table.requirementCount == 0 -> create()
                else -> table.requirementList.run { VersionRequirements(this) }
            }
    }
}
