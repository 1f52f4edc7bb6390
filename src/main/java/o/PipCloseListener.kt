package o

/** Told when the picture-in-picture window that the screen went into is closed. */
interface PipCloseListener {
    fun onPipClosed() {}
}
