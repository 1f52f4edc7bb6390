/*
 * Hosts an IVS player that renders into a SurfaceView filling this frame. A player is created at
 * construction and again on reattachment if none exists, and detaching from the window releases
 * it. Setters store their values and forward them to the current player when there is one, and a
 * newly created player is given the stored volume, mute state and stream. The surface callbacks
 * and the state listener read the player field at call time, so they act on whichever player
 * currently exists.
 */
package expo.modules.ivsplayer

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality

@SuppressLint("ViewConstructor")
class IVSPlayerOverlayView(context: Context) : FrameLayout(context) {

    companion object {
        private const val TAG = "IVSPlayerOverlayView"
    }

    private var surfaceView: SurfaceView? = null
    private var player: Player? = null
    /**
     * Kept so that a player created later can load the same stream in initializePlayer.
     */
    private var streamUrl: String? = null
    /**
     * Read when the player reaches READY, not when the stream is loaded, so a change made before
     * readiness still applies.
     */
    private var shouldAutoplay: Boolean = true
    private var isMuted: Boolean = false
    private var volume: Float = 1.0f
    private var playerListener: Player.Listener? = null

    init {
        setupView()
        initializePlayer()
    }

    fun setStreamUrl(url: String) {
        // An unchanged URL does not reload. With no player, the URL is only stored until the next
        // initializePlayer.
        if (streamUrl != url) {
            streamUrl = url
            val uri = Uri.parse(url)
            player?.load(uri)
        }
    }

    fun setAutoplay(autoplay: Boolean) {
        shouldAutoplay = autoplay
    }

    fun setMuted(muted: Boolean) {
        isMuted = muted
        player?.setMuted(muted)
    }

    fun setVolume(vol: Float) {
        // For example, 1.5 becomes 1.0 and -0.2 becomes 0.0 before reaching the player.
        this.volume = vol.coerceIn(0f, 1f)
        player?.setVolume(this.volume)
    }

    private fun setupView() {
        // Create SurfaceView for video rendering
        surfaceView = SurfaceView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )

            // The surface is handed to the player when created or changed and cleared when
            // destroyed.
            holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    player?.setSurface(holder.surface)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    player?.setSurface(holder.surface)
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    player?.setSurface(null)
                }
            })
        }
        addView(surfaceView)
    }

    private fun initializePlayer() {
        try {
            // Create the player
            player = Player.Factory.create(context)

            // Set up surface
            surfaceView?.holder?.surface?.let { surface ->
                player?.setSurface(surface)
            }

            // Set initial properties
            player?.setVolume(volume)
            // Applies values that setters may have stored while no player existed.
            player?.setMuted(isMuted)

            // Setup listeners
            playerListener = object : Player.Listener() {
                override fun onQualityChanged(quality: Quality) {}

                override fun onError(exception: PlayerException) {}

                override fun onVideoSizeChanged(width: Int, height: Int) {}

                override fun onStateChanged(state: Player.State) {
                    when (state) {
                        // Only READY is acted on, and play is called on each entry to READY while
                        // autoplay is on.
                        Player.State.READY -> {
                            if (shouldAutoplay) {
                                player?.play()
                            }
                        }
                        else -> {}
                    }
                }

                override fun onDurationChanged(duration: Long) {}
                override fun onRebuffering() {}
                override fun onSeekCompleted(position: Long) {}
                override fun onCue(cue: Cue) {}
            }
            // The same instance is kept in playerListener so that cleanup can remove it.
            player?.addListener(playerListener!!)

            // Load stream URL if available
            streamUrl?.let { urlString ->
                val uri = Uri.parse(urlString)
                player?.load(uri)
            }
        } catch (e: Exception) {
            // Initialization failures are ignored
        }
    }

    /**
     * Detaches the listener and the surface before releasing the player.
     */
    fun cleanup() {
        // Remove listener
        playerListener?.let { listener ->
            player?.removeListener(listener)
        }

        // Release surface
        player?.setSurface(null)

        // Release player
        player?.release()
        // With these fields nulled, setters only store values until the view is reattached and a
        // new player is created.
        player = null
        playerListener = null
        surfaceView = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The init block already created a player, so this only recreates one after a detach has
        // run cleanup.
        if (player == null) {
            initializePlayer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cleanup()
    }
}
