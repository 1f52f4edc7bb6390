/*
 * Holds one animation's data on top of BaseVisitor: current and target states, a flag word, a
 * name, three empty mutable lists for listeners, targets and decay callbacks, and spec entries
 * built once per instance.
 */
package o

class Animation @Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Constructor with flags is deprecated, use constructor without flags and assign them or corresponding extension properties directly."
) constructor(flags: Int, name: String) : BaseVisitor() {
    /**
     * Reading this or targetState before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentState: AnimatedState

    lateinit var targetState: AnimatedState

    var flags: Int = flags

    private var name: String = name

    val listeners: MutableList<AnimationListener> = ArrayList<AnimationListener>(0)

    val targets: MutableList<AnimatableTarget> = ArrayList<AnimatableTarget>(0)

    val decays: MutableList<DecayCallback> = ArrayList<DecayCallback>(0)

    /**
     * Any AnimationSpec entry whose createEntry() returns null is dropped.
     */
    private val entries: List<AnimationSpecEntry> = AnimationSpec.entries().mapNotNull { it.createEntry() }
}
