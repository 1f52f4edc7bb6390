/*
 * Plays a looping HLS stream through ExoPlayer with adaptive track selection, and owns the
 * StyledPlayerView that shows it, switching that view between a fixed size and full screen. The
 * start method builds the player once and createPlayerView builds the view once. The resume method
 * then attaches the player to the view and begins playback. The savePosition method stores the
 * current position, so a start that follows a release seeks back to it. The view property may only
 * be read after createPlayerView has run.
 */
package o

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util

class HlsPlayerController : VideoPlayerController {
    private var player: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null
    private var savedLayoutParams: ViewGroup.LayoutParams? = null
    private val fullScreenLayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    private var playbackPosition: Long = 0L

    override fun start(context: Context, url: String) {
        // Repeated calls do nothing while a player exists; release must run first so that start
        // can build a new one.
        if (player != null) return

        // The meter is wired in below as the HTTP transfer listener, so segment downloads give the
        // bandwidth estimate for choosing adaptive tracks.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(context, adaptiveTrackSelectionFactory)

        val userAgent = Util.getUserAgent(context, context.packageName)
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setTransferListener(bandwidthMeter.transferListener)
        // Wrapping the HTTP factory in DefaultDataSource lets non-HTTP URIs, such as local files,
        // be read by the same source.
        val dataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)

        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(url))

        player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()
            .apply {
                setMediaSource(mediaSource)
                prepare()
                // The single item repeats, so the stream restarts from the beginning when it ends.
                repeatMode = Player.REPEAT_MODE_ONE
                // The position is 0 on the first start; after savePosition and release, a new
                // start resumes where playback stopped.
                seekTo(playbackPosition)
            }
    }

    override fun createPlayerView(context: Context, isLarge: Boolean) {
        if (playerView != null) return
        val width = widthFor(context, isLarge)
        val height = heightFor(context, isLarge)

        playerView = StyledPlayerView(context).apply {
            // The base size is also kept here, so leaving full screen restores it.
            savedLayoutParams = FrameLayout.LayoutParams(width, height)
            layoutParams = savedLayoutParams
            setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            useArtwork = true
            controllerAutoShow = false
            defaultArtwork = ResourcesCompat.getDrawable(context.resources, Rstyleable.drawable.player_artwork, null)
        }
    }

    override val view: View
        get() = playerView!!

    override fun resume() {
        playerView?.apply {
            requestFocus()
            visibility = View.VISIBLE
            setPlayer(this@HlsPlayerController.player)
        }
        // Playback only begins here, because start prepares the player without setting
        // playWhenReady.
        player?.playWhenReady = true
    }

    override fun release() {
        player?.apply {
            stop()
            release()
            // Clearing the field lets start rebuild the player, and playbackPosition survives for
            // the seek there.
            player = null
        }
    }

    override fun savePosition() {
        // Call this before release; once the player is null it leaves the stored position
        // unchanged.
        player?.let { playbackPosition = it.currentPosition }
    }

    override fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            // The current layout is kept so that setFullScreen(false) can put the view back to its
            // earlier size.
            savedLayoutParams = playerView!!.layoutParams
            playerView!!.layoutParams = fullScreenLayoutParams
        } else {
            playerView!!.layoutParams = savedLayoutParams
        }
    }

    companion object {
        /**
         * The dp width is scaled by screen density and truncated, so at density 2.0 the large
         * width of 408 dp gives 816 px.
         */
        fun widthFor(context: Context, isLarge: Boolean): Int {
            val widthDp = if (isLarge) 408f else 240f
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, widthDp, context.resources.displayMetrics
            ).toInt()
        }

        fun heightFor(context: Context, isLarge: Boolean): Int {
            // At density 1.5 the small height of 134 dp gives 201 px.
            val heightDp = if (isLarge) 299f else 134f
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, heightDp, context.resources.displayMetrics
            ).toInt()
        }
    }
}
