/*
 * Defines a pass-through visitor: each visit method calls the same method on the optional
 * delegate, and does nothing when there is no delegate.
 */
package o

/**
 * Forwards each visit to [delegate] when one is set.
 */
@Deprecated(
    "Visitor API is deprecated as excessive and cumbersome. " +
        "Please use nodes (such as KmClass) and their properties."
)
public open class DeprecatedVisitor(private val delegate: DeprecatedVisitor? = null) : Visitor {

    /**
     * Final, so every subclass reports the shared TYPE.
     */
    final override val type: VisitorType
        get() = TYPE

    public open fun visitReference(value: Boolean) {
        delegate?.visitReference(value)
    }

    public open fun visitNode(node: VisitedNode) {
        delegate?.visitNode(node)
    }

    public companion object {
        /**
         * JvmField exposes TYPE as a static field for Java.
         */
        @JvmField
        public val TYPE: VisitorType = VisitorType(DeprecatedVisitor::class)
    }
}
