package shared

/** The video screen that hosts the picture-in-picture player (BrightcovePipActivity), as its player page calls it. */
interface PipListener {
    /** The picture-in-picture window's close: the screen ends. */
    fun onPipClose()

    /** The player's close outside picture-in-picture: the screen goes back. */
    fun onBackPressed()
}
