/*
 * Wraps a Media3 ExoPlayer and its PlayerView to play HLS streams from a URL. The expected order
 * is createPlayer, then attachView, then prepare. attachView binds the view to whatever player
 * exists at that moment. createPlayer and attachView do nothing when their object already exists,
 * and release clears both so the cycle can restart. The player starts muted, and its listener
 * forwards buffering and ready states and rewinds at the end.
 */
package o

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

class PlayerHolder : PlayerControls {
    private var playerView: PlayerView? = null
    private var exoPlayer: ExoPlayer? = null

    override fun createPlayer(
        context: Context,
        onBuffering: () -> Unit,
        onReady: () -> Unit,
    ) {
        // A second call keeps the first player, along with the callbacks it was given.
        if (exoPlayer != null) return
        val bandwidthTrackSelection = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(context, bandwidthTrackSelection)
        exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()
            .apply {
                // Playback begins muted; toggleMute and a paused prepare are the ways sound is
                // turned on.
                volume = 0f
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playMode: Int) {
                        when (playMode) {
                            Player.STATE_BUFFERING ->
                                onBuffering()
                            Player.STATE_READY ->
                                onReady()
                            // Seeking to zero and pausing leaves the stream ready to replay, and
                            // the controller is shown so the user can start it again.
                            Player.STATE_ENDED -> {
                                // Rewind and pause once playback has finished
                                if (exoPlayer != null) {
                                    this@apply.seekTo(0)
                                    this@apply.playWhenReady = false
                                    playerView?.showController()
                                }
                            }
                        }
                    }
                })
            }
    }

    /**
     * Throws NullPointerException before attachView or after release.
     */
    override fun getView(): View = playerView!!

    override fun setPlayWhenReady(value: Boolean) {
        exoPlayer?.playWhenReady = value
    }

    override fun release() {
        exoPlayer?.let {
            it.stop()
            it.release()
        }
        exoPlayer = null
        playerView = null
    }

    override fun attachView(context: Context, artwork: () -> Drawable) {
        if (playerView != null) return
        playerView = PlayerView(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            // Orientation is read only here: in landscape the video fills the frame, possibly
            // cropped, and otherwise it fits inside it.
            resizeMode = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                AspectRatioFrameLayout.RESIZE_MODE_FILL
            else
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            useArtwork = true
            defaultArtwork = artwork()
            useController = true
            controllerAutoShow = false
            // If createPlayer has not run yet, the view gets null here and is never bound later,
            // since createPlayer does not touch playerView.
            player = exoPlayer
        }
    }

    override fun getVolume(): Float = exoPlayer?.volume ?: 0f

    /**
     * Any positive volume, such as 0.4, becomes 0, and exactly 0 becomes full volume 1.
     */
    override fun toggleMute() {
        val player = exoPlayer ?: return
        val volume = getVolume()
        if (volume > 0f) {
            player.volume = 0f
        } else if (volume == 0f) {
            player.volume = 1f
        }
    }

    override fun prepare(
        context: Context,
        url: String,
        startPaused: Boolean,
        autoPlay: Boolean,
    ) {
        playerView?.let {
            // The view never shows a buffering indicator; buffering still reaches the caller
            // through onBuffering.
            it.requestFocus()
            it.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
        }
        exoPlayer?.apply {
            val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
            val userAgent = Util.getUserAgent(context, context.packageName)
            val mediaItem = MediaItem.fromUri(url)
            // The HTTP factory sends the app's user agent and reports transfers to the bandwidth
            // meter. DefaultDataSource can also read local URIs.
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(bandwidthMeter)
                .let {
                    DefaultDataSource.Factory(context, it)
                }

            val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            setMediaSource(hlsMediaSource)
            prepare()
            // startPaused takes precedence over autoPlay. A paused start turns sound on, while
            // autoplay keeps the current volume, which is muted unless toggled. With neither flag,
            // playWhenReady stays as it was.
            if (startPaused) {
                playerView?.showController()
                playWhenReady = false
                volume = 1f
            } else if (autoPlay) {
                playWhenReady = true
                volume = this@PlayerHolder.getVolume()
            }
        }
    }
}
