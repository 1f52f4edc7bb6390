/*
 * Specializes ProtoTableBuilder for Kotlin metadata version requirement tables. It creates a
 * VersionRequirementTable builder and appends VersionRequirement builders to it, casting the
 * generic builders it receives to those types.
 */
package app

import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf
import dagger.spi.internal.shaded.kotlinx.metadata.internal.protobuf.GeneratedMessageLite

internal class VersionRequirementTableHelper : ProtoTableBuilder() {
    override fun createBuilder(): GeneratedMessageLite.Builder<*, *> {
        return newRequirementTable()
    }

    override fun addRequirement(builder: GeneratedMessageLite.Builder<*, *>, requirement: GeneratedMessageLite.Builder<*, *>) {
        // Both casts throw ClassCastException unless builder came from createBuilder and
        // requirement is a VersionRequirement builder.
        appendRequirement(builder as ProtoBuf.VersionRequirementTable.Builder, requirement as ProtoBuf.VersionRequirement.Builder)
    }

    /**
     * JvmStatic exposes these helpers to Java callers as protected static methods.
     */
    companion object {
        @JvmStatic
        protected fun newRequirementTable(): ProtoBuf.VersionRequirementTable.Builder {
            return ProtoBuf.VersionRequirementTable.newBuilder()
        }

        @JvmStatic
        protected fun appendRequirement(
            builder: ProtoBuf.VersionRequirementTable.Builder,
            requirement: ProtoBuf.VersionRequirement.Builder
        ) {
            builder.addRequirement(requirement)
        }
    }
}
