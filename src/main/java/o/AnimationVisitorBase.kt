/*
 * A base visitor that forwards each query to an optional parent, so subclasses override only the
 * queries they handle. With no parent, each query returns null.
 */
package o

@Deprecated(
    message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.",
    level = DeprecationLevel.ERROR
)
abstract class AnimationVisitorBase(parent: AnimationVisitorBase? = null) {

    /**
     * Null ends the chain of forwarding.
     */
    private val parent: AnimationVisitorBase? = parent

    open fun getTimeFrames(
            checkUpcastTypes: jobLabel
    ): VisitResult? = parent?.getTimeFrames(checkUpcastTypes)

    open fun anchorPoint(
        velocity: Int
    ): AnimationNode? = parent?.anchorPoint(velocity)
}
