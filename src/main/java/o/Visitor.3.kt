/*
 * Abstract visitor whose create call forwards to an optional delegate, and returns null when there
 * is none.
 */
package o

import kotlin.DeprecationLevel

@Deprecated(message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.",
            level = DeprecationLevel.ERROR)
public abstract class Visitor(private val delegate: Visitor? = null) {
    public open fun create(kind: VisitorKind): AnimationConstants? = delegate?.create(kind)
}
