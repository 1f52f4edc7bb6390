/*
 * Gives package extension visitors one shared extension type key; the error-level deprecation
 * means Kotlin code that uses this class fails to compile.
 */
package o

import kotlin.DeprecationLevel

@Deprecated(
    message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.",
    level = DeprecationLevel.ERROR
)
open class PackageVisitor(private val parent: PackageVisitor? = null) : PackageExtensionVisitor {

    /**
     * Final, so every subclass reports the same TYPE key.
     */
    final override fun extensionType(): ExtensionType = TYPE

    public companion object Key {
        @JvmField
        val TYPE: ExtensionType = ExtensionType(PackageVisitor::class)
    }
}
