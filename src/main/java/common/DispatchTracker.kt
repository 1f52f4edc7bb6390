package common

/**
 * Which screens are between entering and leaving their dispatch tracking, for the screens that observe it: an
 * observer is told (with the screen's tag) each time that screen enters or leaves while tracking is enabled.
 */
class DispatchTracker private constructor() {
    private var enabled = false
    private val active = LinkedHashSet<String>()
    private val observers = HashMap<String, (String) -> Unit>()

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isActive(tag: String): Boolean = tag in active

    fun observe(observer: (String) -> Unit, tag: String) {
        observers[tag] = observer
    }

    fun enter(tag: String) {
        if (enabled && active.add(tag)) observers[tag]?.invoke(tag)
    }

    fun leave(tag: String) {
        if (active.remove(tag)) observers[tag]?.invoke(tag)
    }

    companion object {
        private val instance = DispatchTracker()

        @JvmStatic
        fun getInstance(): DispatchTracker = instance
    }
}
