package shared

/** Told when the screen's state is to be shown again. */
fun interface StateListener {
    fun onStateChanged()
}
