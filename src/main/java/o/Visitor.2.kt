/*
 * A visitor base that is deprecated at error level and may hold a parent.
 */
package o

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties."
)
public open class Visitor(
    private val parent: Visitor? = null,
) : Keyed {
    /**
     * The key is final and comes from the companion, so every instance and subclass reports the
     * same key.
     */
    final override val key: VisitorKey get() = Companion.key
    public companion object {
        /** Key for [Visitor]s. */
        @JvmField
        public val key: VisitorKey = VisitorKey(Visitor::class)
    }
}
