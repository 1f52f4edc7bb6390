/*
 * A deprecated visitor base that narrows its global parent to this type and reports one shared
 * extension key for every instance.
 */
package o

@Deprecated("Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.")
public open class MetadataExtensionVisitor(parent: MetadataExtensionVisitor? = null) : MetadataVisitor(parent), ExtensionVisitor {
    /**
     * The cast throws if the global parent is a non-null visitor of another type.
     */
    override fun globalParent(): MetadataExtensionVisitor? = super.globalParent() as MetadataExtensionVisitor?
    final override fun getKey(): ExtensionType = typeKey

    public companion object {
        @JvmField
        public val typeKey: ExtensionType = ExtensionType(MetadataExtensionVisitor::class)
    }
}
