/*
 * Forwards MediaEventTracker callbacks to an OMID MediaEvents object, one call per callback, and
 * keeps no state of its own. Doubles are narrowed to Float, and player states and interactions
 * arrive as strings that parsePlayerState and parseInteractionType turn into the values
 * MediaEvents takes.
 */
package o

import com.iab.omid.library.dream11.adsession.media.MediaEvents

class MediaEventsAdapter(private val mediaEvents: MediaEvents) : MediaEventTracker {
    override fun onStart(duration: Double, volume: Double) {
        // Narrowing to Float can lose precision; for example, a duration of 0.1 is passed as the
        // nearest Float value.
        mediaEvents.start(duration.toFloat(), volume.toFloat())
    }

    override fun onFirstQuartile() {
        mediaEvents.firstQuartile()
    }

    override fun onMidpoint() {
        mediaEvents.midpoint()
    }

    override fun onThirdQuartile() {
        mediaEvents.thirdQuartile()
    }

    override fun onComplete() {
        mediaEvents.complete()
    }

    override fun onPause() {
        mediaEvents.pause()
    }

    override fun onResume() {
        mediaEvents.resume()
    }

    override fun onSkipped() {
        mediaEvents.skipped()
    }

    override fun onVolumeChange(volume: Double) {
        mediaEvents.volumeChange(volume.toFloat())
    }

    override fun onPlayerStateChange(state: String) {
        // Whatever parsePlayerState returns for the string is passed on unchanged.
        mediaEvents.playerStateChange(parsePlayerState(state))
    }

    override fun onBufferStart() {
        mediaEvents.bufferStart()
    }

    override fun onBufferFinish() {
        mediaEvents.bufferFinish()
    }

    override fun onUserInteraction(interaction: String) {
        mediaEvents.adUserInteraction(parseInteractionType(interaction))
    }
}
