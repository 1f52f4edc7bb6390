/*
 * Base for resolvers linked in a parent chain, where a resolve call unanswered at one level passes
 * to the next parent.
 */
package o

@Deprecated(level = DeprecationLevel.ERROR, message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.")
abstract class AnimationDefaultImpls(private val parent: AnimationDefaultImpls? = null) {

    /**
     * Without an override this forwards to the parent; a root with no parent returns null.
     */
    open fun resolve(access: AnimationAccess): AnimationResult? {
        var parent: AnimationDefaultImpls? = this.parent
        if (parent != null) {
            return parent.resolve(access)
        }
        return null
    }
}
