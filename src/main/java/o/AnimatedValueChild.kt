/*
 * A node that holds a child kind, an index counter and a list of end reasons. It answers
 * child-frame queries by searching velocities built once, at construction, from
 * AnimationSpec.all().
 */
package o

@Suppress("DEPRECATION_ERROR")
class AnimatedValueChild @Deprecated(
    message = "Constructor with flags is deprecated, use constructor without flags and assign them or corresponding extension properties directly.",
    level = DeprecationLevel.ERROR
) constructor(index: Int) : AnimationNode() {

    lateinit var kind: ChildKind

    /**
     * Starts at the constructor index, so the no-argument constructor gives 0.
     */
    var left: Int = index

    val rsubset: MutableList<AnimationEndReason> = ArrayList(0)

    private val rskip: List<SpecVelocity> = AnimationSpec.all().map { it.createVelocity() }

    constructor() : this(0)

    @Deprecated(
        message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.",
        level = DeprecationLevel.ERROR
    )
    /**
     * Looks the type up among the velocities built at construction.
     */
    override fun getChildFrames(type: jobLabel): ChildVisitResult? =
        AnimationResult.findFor(rskip, type)
}
