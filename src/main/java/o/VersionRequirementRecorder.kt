/*
 * Records the version requirement and version reported through the visitor callbacks into public
 * properties for later reading. visitVersionRequirement fills kind, level, error code and message,
 * and visitVersion fills easing.
 */
package o

import dagger.spi.internal.shaded.kotlinx.metadata.KmVersionRequirementLevel
import dagger.spi.internal.shaded.kotlinx.metadata.KmVersionRequirementVersionKind

class VersionRequirementRecorder : BaseVersionRequirementVisitor() {

    /**
     * Reading level, easing or kind before the matching visit call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var level: KmVersionRequirementLevel
    lateinit var easing: VersionNumber
    private var message: String? = null
    private var errorCode: Int? = null
    lateinit var kind: KmVersionRequirementVersionKind

    @Deprecated(
        message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties."
    )
    override fun visitVersionRequirement(
        kind: KmVersionRequirementVersionKind,
        level: KmVersionRequirementLevel,
        errorCode: Int?,
        message: String?
    ) {
        this.kind = kind
        this.level = level
        this.errorCode = errorCode
        this.message = message
    }

    @Deprecated(
        message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties."
    )
    /**
     * A later call replaces the stored VersionNumber, so (1, 4, 0) followed by (1, 5, 2) leaves
     * only the second.
     */
    override fun visitVersion(major: Int, minor: Int, patch: Int) {
        easing = VersionNumber(major, minor, patch)
    }
}
