package o

/**
 * The media events of an OM session (video and audio creatives), with JavaScript's values: player
 * states and interactions by name, volumes and durations as numbers.
 */
interface MediaEventTracker {
    fun onStart(duration: Double, volume: Double)
    fun onFirstQuartile()
    fun onMidpoint()
    fun onThirdQuartile()
    fun onComplete()
    fun onPause()
    fun onResume()
    fun onSkipped()
    fun onVolumeChange(volume: Double)
    fun onPlayerStateChange(state: String)
    fun onBufferStart()
    fun onBufferFinish()
    fun onUserInteraction(interaction: String)
}
