/*
 * Extension visitor whose create is final and returns the one shared TYPE built from this class,
 * so every instance and subclass reports the same ExtensionType.
 */
package o

@Deprecated(
    message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.",
    level = DeprecationLevel.ERROR
)
open class DelegatingExtensionVisitor(visitor: DelegatingExtensionVisitor? = null) : BaseExtensionVisitor(visitor),
    ExtensionVisitor {
    companion object {
        @JvmField
        val TYPE = ExtensionType(
            DelegatingExtensionVisitor::class
        )
    }

    override final fun create(): ExtensionType =
        TYPE
}
