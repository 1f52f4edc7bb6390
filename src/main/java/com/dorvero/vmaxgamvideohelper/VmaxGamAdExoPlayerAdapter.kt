/*
 * Plays video ads for the IMA SDK through its VideoAdPlayer interface, using an ExoPlayer attached
 * to the given PlayerView. loadAd releases any earlier player, builds a new one for the ad URL and
 * prepares it without playing. The first STATE_READY on this adapter reports onPrepared to the
 * VmaxAdHelperListener. playAd applies the app mute setting, starts playback and starts a timer
 * that sends progress to every registered IMA callback. pauseAd and stopAd pause the player and
 * stop that timer, and the end of the ad or a playback error is reported to the callbacks with the
 * loaded AdMediaInfo. loadAd must run before any notification, since those read loadedAdMediaInfo
 * with !!.
 */
package com.dorvero.vmaxgamvideohelper

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.utilities.VmaxLogger

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class VmaxGamAdExoPlayerAdapter (private val context: Context, private val playerView: PlayerView, private val audioManager: AudioManager) : VideoAdPlayer {

    /**
     * IMA registers its callbacks here through addCallback; every notify method below loops over
     * all of them in the order they were added.
     */
    private val videoAdPlayerCallbacks: MutableList<VideoAdPlayer.VideoAdPlayerCallback> = ArrayList()
    /**
     * Rebuilt on each loadAd; it is null before the first load and after release.
     */
    var exoPlayer: ExoPlayer? = null
    /**
     * Non-null only while progress tracking runs, so it also keeps startAdTracking from creating a
     * second timer.
     */
    private var timer: Timer? = null
    /**
     * Set by playAd once a player exists; until then currentPosition and duration return -1.
     */
    var adStarted = false
    private var loadedAdMediaInfo: AdMediaInfo? = null
    /**
     * Set on the first STATE_READY and never cleared in this class, so onPrepared fires at most
     * once per adapter.
     */
    private var isAdAlreadyPrepared = false
    /**
     * While true, loadAd returns at once and leaves the player and loaded ad as they were.
     */
    var isPreparationTimedOut = false
    private var vmaxAdHelperListener: VmaxAdHelperListener? = null

    fun setVmaxAdHelperListener(vmaxAdHelperListener: VmaxAdHelperListener?) {
        this.vmaxAdHelperListener = vmaxAdHelperListener
    }

    /**
     * Decoder fallback lets the player try another decoder when the first one fails to start.
     */
    private fun initializeExoPlayer() {
        val renderersFactory = DefaultRenderersFactory(context).setEnableDecoderFallback(true)

        // DefaultLoadControl buffers at least 4 s and at most 8 s of media, starts playback once
        // 500 ms are buffered, and resumes after a rebuffer once 1000 ms are buffered.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(4 * 1000, 8 * 1000, 500, 1000)
            .build()

        exoPlayer = ExoPlayer.Builder(context)
            .setRenderersFactory(renderersFactory)
            .setLoadControl(loadControl)
            .build()

        // The controller is turned off, so no playback controls are shown; the buffering spinner
        // appears only while playWhenReady is true.
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
        playerView.useController = false
        playerView.player = exoPlayer
    }

    private fun notifyImaOnContentCompleted() {
        VmaxLogger.showDebugLog("notifyImaOnContentCompleted")
        for (callback in videoAdPlayerCallbacks) {
            callback.onContentComplete()
        }
    }

    private fun notifyImaSdkAboutAdEnded() {
        VmaxLogger.showDebugLog("notifyImaSdkAboutAdEnded")
        for (callback in videoAdPlayerCallbacks) {
            callback.onEnded(loadedAdMediaInfo!!)
        }
    }

    /**
     * Always returns true; the error listener ignores the result, and the exception itself is not
     * passed on to IMA.
     */
    private fun notifyImaSdkAboutAdError(e: PlaybackException): Boolean {
        VmaxLogger.showDebugLog("notifyImaSdkAboutAdError")
        for (callback in videoAdPlayerCallbacks) {
            callback.onError(loadedAdMediaInfo!!)
        }
        return true
    }

    private fun notifyImaSdkAboutAdProgress(progressUpdate: VideoProgressUpdate) {
        for (callback in videoAdPlayerCallbacks) {
            callback.onAdProgress(loadedAdMediaInfo!!, progressUpdate)
        }
    }

    /**
     * The early return makes repeated playAd calls reuse the running timer instead of stacking new
     * ones.
     */
    private fun startAdTracking() {
        VmaxLogger.showDebugLog("startAdTracking")
        if (timer != null) {
            return
        }
        timer = Timer()
        // Progress is reported on the main thread, polled from the timer thread
        val updateProgress = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, so reading the player is posted
                // to the main looper; the null check runs inside the post because release may
                // clear the player between scheduling and running.
                Handler(Looper.getMainLooper()).post {
                    if (exoPlayer != null) {
                        notifyImaSdkAboutAdProgress(adProgress)
                    }
                }
            }
        }
        // With 250 ms for both the delay and the period, the first report comes 250 ms after
        // playAd and then about four come each second.
        timer!!.schedule(updateProgress, INITIAL_DELAY_MS, POLLING_TIME_MS)
    }

    /**
     * The timer is cancelled and set to null, because a cancelled java.util.Timer cannot be
     * scheduled again; the next startAdTracking makes a new one.
     */
    private fun stopAdTracking() {
        VmaxLogger.showDebugLog("stopAdTracking")
        if (exoPlayer != null) {
            if (exoPlayer!!.playWhenReady) {
                VmaxLogger.showDebugLog("ExoPlayer pause: ")
                exoPlayer!!.pause()
            }
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    override fun addCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        videoAdPlayerCallbacks.add(videoAdPlayerCallback)
    }

    /**
     * Unlike currentPosition, this reports the player's values before playAd. ExoPlayer gives
     * C.TIME_UNSET as duration while it is unknown, and -1, -1 is sent when there is no player.
     */
    override fun getAdProgress(): VideoProgressUpdate {
        val videoProgressUpdate = if (exoPlayer != null) {
            VideoProgressUpdate(exoPlayer!!.currentPosition, exoPlayer!!.duration)
        } else {
            VideoProgressUpdate(-1, -1)
        }
        return videoProgressUpdate
    }

    val currentPosition: Long
        get() {
            if (adStarted && exoPlayer != null) {
                return exoPlayer!!.currentPosition
            }
            return -1
        }

    val duration: Long
        get() {
            if (adStarted && exoPlayer != null) {
                return exoPlayer!!.duration
            }
            return -1
        }

    override fun getVolume(): Int {
        // Integer math: a stream volume of 7 with a maximum of 15 gives 700 / 15 = 46.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo) {

        // A timed-out preparation ignores later loads, so a late ad is never built or shown.
        if (isPreparationTimedOut) {
            return
        }
        loadedAdMediaInfo = adMediaInfo
        // Each ad gets a fresh player, and the old one is released first so its decoders are
        // freed.
        exoPlayer?.release()
        initializeExoPlayer()

        val mediaItem = MediaItem.fromUri(adMediaInfo.url)
        exoPlayer!!.addMediaItem(mediaItem)
        // With playWhenReady false, prepare only buffers; playback waits for playAd.
        exoPlayer!!.playWhenReady = false
        VmaxLogger.showDebugLog("Preparing Ad in Exo Player")
        exoPlayer!!.prepare()
        // Only onPlayerError and onPlaybackStateChanged act; the other overrides are empty.
        exoPlayer!!.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            }

            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
            }

            override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
            }

            override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
            }

            override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            }

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
            }

            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            }

            override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
            }

            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onTracksChanged(tracks: Tracks) {
            }

            override fun onAudioSessionIdChanged(audioSessionId: Int) {
            }

            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
            }

            override fun onVolumeChanged(volume: Float) {
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
            }

            override fun onRenderedFirstFrame() {
            }

            override fun onCues(cues: MutableList<Cue>) {
            }

            override fun onCues(cueGroup: CueGroup) {
            }

            override fun onMetadata(metadata: Metadata) {
            }

            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
            }

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            }

            override fun onEvents(player: Player, events: Player.Events) {
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlayerError(error: PlaybackException) {
                VmaxLogger.showDebugLog("PlaybackException=== " + error.errorCodeName)
                notifyImaSdkAboutAdError(error)
            }

            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                VmaxLogger.showDebugLog("state: $playbackState")
                when (playbackState) {
                    Player.STATE_READY -> {
                        // STATE_READY comes again after each rebuffer, so the flag limits
                        // onPrepared to the first time.
                        if (!isAdAlreadyPrepared) {
                            VmaxLogger.showDebugLog("Ad prepared in Exo Player")
                            isAdAlreadyPrepared = true
                            vmaxAdHelperListener?.onPrepared()
                        }
                    }
                    // The ad ending is reported to IMA, which decides what plays next.
                    Player.STATE_ENDED -> {
                        notifyImaSdkAboutAdEnded()
                    }
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }
        })
    }

    override fun pauseAd(adMediaInfo: AdMediaInfo) {
        VmaxLogger.showDebugLog("pauseAd")
        stopAdTracking()
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        VmaxLogger.showDebugLog("playAd")
        // isAppMuted is nullable: null leaves the player volume unchanged, true sets 0, and false
        // sets full volume 1.
        if (VmaxManager.getInstance()!!.isAppMuted != null) {
            exoPlayer?.volume = if (VmaxManager.getInstance()!!.isAppMuted!!) 0f else 1f
        }
        // With no player, for example when loadAd returned early after a timeout, nothing plays
        // and adStarted stays false.
        exoPlayer?.let {
            it.play()
            adStarted = true
            startAdTracking()
        }
    }

    /**
     * Every exception here is caught and dropped. The timer is cancelled first so no more progress
     * posts reach a player that is being released.
     */
    override fun release() {
        try {
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            if (exoPlayer != null) exoPlayer!!.stop()
            if (exoPlayer != null) exoPlayer!!.release()
            exoPlayer = null
            playerView.player = null
            // Clears any views added to the PlayerView's ad overlay group.
            playerView.adViewGroup.removeAllViews()
            VmaxLogger.showDebugLog("Releasing Exoplayer ::")
        } catch (exception: Exception) {
        }
    }

    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        videoAdPlayerCallbacks.remove(videoAdPlayerCallback)
    }

    /**
     * Here stopping works like pausing: the player is paused and tracking stops, but the player is
     * kept until loadAd or release.
     */
    override fun stopAd(adMediaInfo: AdMediaInfo) {
        VmaxLogger.showDebugLog("stopAd")
        stopAdTracking()
    }

    companion object {
        /**
         * Shared by startAdTracking for both the first delay and the repeat period of the progress
         * timer.
         */
        private const val INITIAL_DELAY_MS: Long = 250
        private const val POLLING_TIME_MS: Long = 250
    }
}
