package o

/**
 * The screens' picture-in-picture windows: a screen that goes into picture-in-picture registers its listener; when
 * the window is closed (the screen stopped while in it), the listener is told once and let go.
 */
class PipWindowRegistry private constructor() {
    private val listeners = LinkedHashSet<PipCloseListener>()

    /** The screen went into picture-in-picture. */
    @Synchronized
    fun register(listener: PipCloseListener) {
        listeners.add(listener)
    }

    /** The screen's picture-in-picture window was closed. */
    fun closed(listener: PipCloseListener) {
        val registered = synchronized(this) { listeners.remove(listener) }
        if (registered) listener.onPipClosed()
    }

    companion object {
        private val instance = PipWindowRegistry()

        @JvmStatic
        fun get(): PipWindowRegistry? = instance
    }
}
