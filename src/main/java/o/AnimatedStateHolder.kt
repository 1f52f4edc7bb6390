package o

/**
 * Groups an [AnimatedState] with its owner, a label and three [EnabledProvider]s.
 */
class AnimatedStateHolder(
    private val state: AnimatedState,
    val getValueImpl: ContentScaleModifier,
    val label: String?,
    val easing: EnabledProvider?,
    val animationSpec: EnabledProvider?,
    val enterAnimation: EnabledProvider?
) {
    /**
     * Reads the name from the wrapped state on every access; nothing is cached.
     */
    val target: String
        get() = state.name()

    fun isStatic(): Boolean = Flags.isStaticProperty(state)
}
