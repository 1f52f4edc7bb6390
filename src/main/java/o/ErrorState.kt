package o

/** A list's error state: its retry asks the list's presenter to load again. */
class ErrorState(private val listener: Listener) {
    interface Listener {
        fun performRetry()
    }

    fun onRetryClicked() = listener.performRetry()
}
