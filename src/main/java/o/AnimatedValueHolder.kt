/*
 * Holds an animated value's id, label, getter and setter flags, a primary entry, an optional
 * secondary entry, and lists of entries, children and decay configs. Properties initialize in
 * declaration order: the flag delegates first, then the primary entry, which sets the getter flag.
 * After that, the setter flag decides whether a secondary entry is built. Visitor calls add
 * children by index, or look up time-frame results among values built from AnimationSpec.all().
 */
package o

@Suppress("DEPRECATION_ERROR")
class AnimatedValueHolder @Deprecated(
    message = "Constructor with flags is deprecated, use constructor without flags and assign them or corresponding extension properties directly.",
    level = DeprecationLevel.ERROR
) constructor(
    localRefId: Int,
    label: String,
    primaryFlags: Int,
    secondaryFlags: Int,
) : AnimationVisitorBase() {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var initialValueChild: AnimatedValueChild

    var parameter: AnimatedParameter? = null

    var localRefId: Int = localRefId

    var label: String = label
        /**
         * Other classes can read the label, but only this class can change it.
         */
        private set

    private var _hasSetter: Boolean by FlagDelegates.booleanFlag(FlagField(FlagFields.HAS_SETTER))

    private var _hasGetter: Boolean by FlagDelegates.booleanFlag(FlagField(FlagFields.HAS_GETTER))

    /**
     * The also block writes _hasGetter during construction, so this line must stay below the
     * delegate declarations; before them, the delegate would still be uninitialized.
     */
    private val primaryEntry: AnimatedEntry = AnimatedEntry(primaryFlags).also { _hasGetter = true }

    // The secondary entry only exists when the setter flag is set.
    private var secondaryEntry: AnimatedEntry? = if (_hasSetter) AnimatedEntry(secondaryFlags) else null

    private var secondaryFlags: Int = secondaryFlags

    val entries: MutableList<ChildVisitEntry> = ArrayList(0)

    val children: MutableList<AnimatedValueChild> = ArrayList(0)

    val decayConfigs: MutableList<DecayAnimationConfig> = ArrayList(0)

    private val singles: List<SpecValue> = AnimationSpec.all().map { it.createValue() }

    @Deprecated(
        message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.",
        level = DeprecationLevel.ERROR
    )
    /**
     * Wraps the velocity in a new child as its index, then returns the result of NodeLists.addTo
     * with the children list.
     */
    override fun anchorPoint(velocity: Int): AnimationNode? =
        NodeLists.addTo(AnimatedValueChild(velocity), children)

    @Deprecated(
        message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.",
        level = DeprecationLevel.ERROR
    )
    /**
     * Answers from the values built at construction.
     */
    override fun getTimeFrames(checkUpcastTypes: jobLabel): VisitResult? =
        AnimationResult.findFor(singles, checkUpcastTypes)
}
