package common

/** The notification centre's options sheet: its one choice, to list all notifications again. */
class NotificationOptionsPageVM(private val listener: Listener) {
    fun onShowAllClicked() = listener.onShowAllClicked()

    interface Listener {
        fun onShowAllClicked()
    }
}
