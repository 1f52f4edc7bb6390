package com.dorvero.ng.internal

import android.os.Handler
import android.os.Looper
import com.dorvero.ng.interfaces.VmaxMediaPlaybackListener
import com.dorvero.ng.interfaces.VmaxVastAdEventInterface

/**
 * Follows a playing ad on the main thread: every tick it reads the player's position and duration,
 * hands them to the player for its progress display, and reports the VAST progress events once
 * each (start on the first progress, then the first quartile, midpoint and third quartile at 25, 50
 * and 75 % of the duration). Stopping keeps what was reported, so a resumed ad does not report it
 * again.
 */
class VmaxVideoPlaybackTracker(private val playbackListener: VmaxMediaPlaybackListener) {
    private val handler = Handler(Looper.getMainLooper())
    private var adEventInterface: VmaxVastAdEventInterface? = null
    private var started = false
    private var firstQuartile = false
    private var midPoint = false
    private var thirdQuartile = false
    private var tracking = false

    private val tick = object : Runnable {
        override fun run() {
            if (!tracking) return
            track(playbackListener.currentPosition, playbackListener.duration)
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    fun setVastAdEventInterface(adEventInterface: VmaxVastAdEventInterface?) {
        this.adEventInterface = adEventInterface
    }

    fun startPlaybackTracking() {
        if (tracking) return
        tracking = true
        handler.post(tick)
    }

    fun stopPlaybackTracking() {
        tracking = false
        handler.removeCallbacks(tick)
    }

    private fun track(current: Long, duration: Long) {
        if (duration <= 0 || current <= 0) return
        playbackListener.onProgressUpdate(current, duration)
        val events = adEventInterface ?: return
        if (!started) {
            started = true
            events.onStart()
        }
        if (!firstQuartile && current * 4 >= duration) {
            firstQuartile = true
            events.onFirstQuartile()
        }
        if (!midPoint && current * 2 >= duration) {
            midPoint = true
            events.onMidPoint()
        }
        if (!thirdQuartile && current * 4 >= duration * 3) {
            thirdQuartile = true
            events.onThirdQuartile()
        }
    }

    companion object {
        private const val INTERVAL_MS = 250L
    }
}
