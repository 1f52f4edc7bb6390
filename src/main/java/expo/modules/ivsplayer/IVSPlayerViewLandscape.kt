/*
 * Hosts an Amazon IVS Player inside an Expo view and renders its video into a child SurfaceView,
 * which is letterboxed to the video's aspect ratio. The prop setters store their values in fields
 * and forward them to the player when one exists. The player is created once in init, and
 * initializePlayer applies the cached volume and mute state. A single Player.Listener turns player
 * callbacks into JS events, emits the quality list once per URL, tracks whether playback is near
 * the live edge and, on PLAYING, registers this view as IVSPlayerLandscapeModule.activePlayerView
 * and turns on auto-enter PiP. The isInPiPMode flag decides whether detaching from the window
 * releases the player, and cleanup releases it and clears the module registration.
 */
package expo.modules.ivsplayer

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Rational
import android.view.SurfaceView
import android.widget.FrameLayout
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.MapEventDispatcher
import expo.modules.kotlin.views.ExpoView
import java.nio.ByteBuffer

class IVSPlayerViewLandscape(
    context: Context,
    appContext: AppContext
) : ExpoView(context, appContext) {
    /**
     * Becomes null after cleanup. Every caller uses safe calls, so the setters and seeks then do
     * nothing.
     */
    internal var player: Player? = null
    private val surfaceView: SurfaceView = SurfaceView(context)
    /**
     * Written only by setUrl. setAutoplay reads it to tell whether a source has been loaded.
     */
    var currentUrl: String? = null
        private set
    /**
     * Both flags are checked when the player reaches READY: playback starts there only if autoplay
     * is true and the view is not paused.
     */
    private var shouldAutoplay: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Volume and mute are cached here so initializePlayer can apply them when it creates the
     * player.
     */
    private var currentVolume: Float = 1f
    private var isMuted: Boolean = false
    /**
     * Reset by setUrl and set by the first READY that follows, which limits onQualitiesAvailable
     * to once per loaded URL.
     */
    private var hasEmittedQualities: Boolean = false
    /**
     * Both stay 0 until onVideoSizeChanged reports a positive size. While either is 0,
     * updateSurfaceViewLayout leaves the surface at its full-frame layout.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    /**
     * Set by startPiP, stopPiP and onPictureInPictureModeChanged, and read by onDetachedFromWindow
     * to avoid releasing a player that is still showing in PiP.
     */
    private var isInPiPMode: Boolean = false
    
    // Events
    private val onPlayerStateChange by MapEventDispatcher()
    private val onDurationChange by MapEventDispatcher()
    private val onQualityChange by MapEventDispatcher()
    private val onQualitiesAvailable by MapEventDispatcher()
    private val onError by MapEventDispatcher()
    private val onLoadStart by MapEventDispatcher()
    private val onLoadComplete by MapEventDispatcher()
    private val onRebuffering by MapEventDispatcher()
    private val onSeekComplete by MapEventDispatcher()
    private val onLiveStateChange by MapEventDispatcher()
    private val onTimedMetadata by MapEventDispatcher()
    /**
     * The three PiP events are emitted only from onPictureInPictureModeChanged, not from startPiP
     * or stopPiP.
     */
    private val onPiPStart by MapEventDispatcher()
    private val onPiPStop by MapEventDispatcher()
    private val onPiPRestoreUI by MapEventDispatcher()
    
    /**
     * Starts as true, so the first checkAndEmitLiveState emits an event only if playback turns out
     * to be 5 or more seconds behind the buffered position.
     */
    private var isAtLiveEdge: Boolean = true
    
    private fun setupView() {
        // Prevent SurfaceView from drawing outside the parent's bounds
        clipChildren = true
        clipToPadding = true

        // We'll manually position the surface view to the video's aspect ratio within the frame layout
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // These params only decide the first layout. Once a video size is known,
        // updateSurfaceViewLayout overrides the bounds on every onLayout.
        layoutParams.gravity = android.view.Gravity.CENTER
        surfaceView.layoutParams = layoutParams
        addView(surfaceView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Must run after super.onLayout, which positions the surface from its MATCH_PARENT params;
        // this call then replaces those bounds with the aspect-fitted ones.
        updateSurfaceViewLayout()
    }

    /**
     * Position the SurfaceView to maintain the video's aspect ratio within the parent
     */
    private fun updateSurfaceViewLayout() {
        // Skipped until the video size is known, and also when the view has not been measured yet.
        if (videoWidth <= 0 || videoHeight <= 0) return
        
        val availableWidth = width
        val availableHeight = height
        
        if (availableWidth <= 0 || availableHeight <= 0) return
        
        val videoAspectRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val availableAspectRatio = availableWidth.toFloat() / availableHeight.toFloat()
        
        // Example: a 1920x1080 video (ratio 1.78) in a 1000x1000 view (ratio 1.0) is wider, so it
        // gets width 1000 and height (1000 / 1.78).toInt() = 562. A 1080x1920 video (ratio 0.5625)
        // takes the other branch: height 1000, width 562.
        val (surfaceWidth, surfaceHeight) = if (videoAspectRatio > availableAspectRatio) {
            // Video is wider than container - fit to width
            val width = availableWidth
            val height = (width / videoAspectRatio).toInt()
            Pair(width, height)
        } else {
            // Video is taller than container - fit to height
            val height = availableHeight
            val width = (height * videoAspectRatio).toInt()
            Pair(width, height)
        }
        
        // Centers the surface, with integer division. In the 1000x562 example, top = (1000 - 562)
        // / 2 = 219 and left = 0.
        val left = (availableWidth - surfaceWidth) / 2
        val top = (availableHeight - surfaceHeight) / 2
        
        surfaceView.layout(left, top, left + surfaceWidth, top + surfaceHeight)
    }
    
    private fun initializePlayer() {
        // The guard keeps one player per view. init is the only caller shown, so a released player
        // is not recreated.
        if (player == null) {
            player = Player.Factory.create(context)
            
            player?.apply {
                // The surface may not be valid yet at construction time, so onAttachedToWindow
                // sets it again.
                setSurface(surfaceView.holder.surface)
                // Apply current volume and mute state
                setVolume(currentVolume)
                // The label makes this read the view's own field and not a member of the same name
                // on the Player receiver of apply.
                setMuted(this@IVSPlayerViewLandscape.isMuted)
                addListener(playerListener)
            }
            
            // Register as the active player for PiP lifecycle management
            IVSPlayerLandscapeModule.activePlayerView = this
        }
    }
    
    fun setUrl(url: String) {
        // If no player exists, the URL is only stored and the load is not retried later.
        currentUrl = url
        hasEmittedQualities = false
        // Emitted before load, so JS sees onLoadStart ahead of any state events from this source.
        onLoadStart(mapOf())
        player?.load(Uri.parse(url))
    }
    
    fun setAutoplay(autoplay: Boolean) {
        shouldAutoplay = autoplay
        // Covers autoplay being switched on after the source is already READY. In every other case
        // the READY branch of playerListener starts playback.
        if (autoplay && currentUrl != null && player?.state == Player.State.READY) {
            player?.play()
        }
    }
    
    fun setPaused(paused: Boolean) {
        isPaused = paused
        if (paused) {
            player?.pause()
        } else {
            // Unpausing calls play directly, whatever the value of shouldAutoplay.
            player?.play()
        }
    }
    
    fun setVolume(volume: Float) {
        // Clamps out-of-range input: 1.5 becomes 1.0 and -0.2 becomes 0.0.
        currentVolume = volume.coerceIn(0f, 1f)
        player?.setVolume(currentVolume)
    }
    
    fun setMuted(muted: Boolean) {
        isMuted = muted
        player?.setMuted(muted)
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set surface now that holder is available
        player?.setSurface(surfaceView.holder.surface)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Don't release player when entering PiP mode - player must stay alive to continue playing
        if (!isInPiPMode) {
            // Releases the player and drops this view's registration. Leaving PiP is not handled
            // here.
            cleanup()
            // Runs after cleanup so auto-enter is turned off once no view holds the active
            // registration.
            if (IVSPlayerLandscapeModule.activePlayerView == null) {
                deactivateAutoEnterPIP()
            }
        }
    }
    
    fun cleanup() {
        // Identity check, so cleanup on one view does not clear a registration held by another
        // view.
        if (IVSPlayerLandscapeModule.activePlayerView === this) {
            IVSPlayerLandscapeModule.activePlayerView = null
        }
        // The listener is removed before release so that no further events reach this view.
        player?.removeListener(playerListener)
        player?.setSurface(null)
        player?.release()
        player = null
    }

    // ===========================
    // Picture-in-Picture (PiP)
    // ===========================
    
    /**
     * Always returns a fixed landscape (25:17) aspect ratio for the PiP window
     */
    private fun getPiPAspectRatio(): Rational {
        // A width-to-height ratio of about 1.47, used both for auto-enter params and for explicit
        // PiP requests.
        return Rational(25, 17)
    }
    
    private fun setupPictureInPictureParams() {
        // Requires API 31 because setAutoEnterEnabled exists only from Android S. Called on each
        // PLAYING, so the params are refreshed while playing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                val activity = getActivity()
                // No params are set while the activity is finishing, already in PiP, on a device
                // without PiP, or while the module's in-app PiP flag is set.
                if (activity != null && !activity.isFinishing && !activity.isInPictureInPictureMode && isPiPSupported() && !IVSPlayerLandscapeModule.isInAppPipActive) {
                    val ratio = getPiPAspectRatio()
                    val params = PictureInPictureParams.Builder()
                        .setAspectRatio(ratio)
                        .setAutoEnterEnabled(true)
                        .setSeamlessResizeEnabled(true)
                        .build()
                    activity.setPictureInPictureParams(params)
                }
            } catch (e: Exception) {
            }
        }
    }
    
    
    /**
     * Deactivate auto-enter PiP (called when no longer active)
     */
    fun deactivateAutoEnterPIP() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                // Uses appContext.currentActivity directly, without the context-walk fallback that
                // getActivity has.
                val activity = appContext.currentActivity
                if (activity != null && !activity.isFinishing) {
                    // Deactivate auto-enter PiP
                    val ratio = getPiPAspectRatio()
                    val params = PictureInPictureParams.Builder()
                        .setAspectRatio(ratio)
                        .setAutoEnterEnabled(false)
                        .setSeamlessResizeEnabled(true)
                        .build()
                    activity.setPictureInPictureParams(params)
                }
            } catch (e: Exception) {
            }
        }
    }
    
    fun isPiPSupported(): Boolean {
        // Android O (API 26) is the first level with the PiP APIs used here. Older devices always
        // report no support.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        } else {
            false
        }
    }

    fun isPiPActive(): Boolean {
        return isInPiPMode
    }

    fun startPiP() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Don't trigger PiP if we're inside any PiP window
                if (IVSPlayerLandscapeModule.isInAppPipActive) {
                    return
                }

                val activity = getActivity()
                if (activity == null) {
                    val errorMsg = "Could not get Activity reference"
                    onError(
                        mapOf(
                            "error" to mapOf(
                                "code" to "PIP_NO_ACTIVITY",
                                "message" to errorMsg,
                                "source" to "PictureInPicture"
                            )
                        )
                    )
                    return
                }

                // Already in PiP: only the flag is synced and no event is emitted.
                if (activity.isInPictureInPictureMode) {
                    isInPiPMode = true
                    return
                }

                if (!isPiPSupported()) {
                    val errorMsg = "Picture-in-Picture is not supported on this device"
                    onError(
                        mapOf(
                            "error" to mapOf(
                                "code" to "PIP_NOT_SUPPORTED",
                                "message" to errorMsg,
                                "source" to "PictureInPicture"
                            )
                        )
                    )
                    return
                }

                // Requests PiP; the flag keeps onDetachedFromWindow from releasing the
                // player while in PiP.
                val params = PictureInPictureParams.Builder()
                    .setAspectRatio(getPiPAspectRatio())
                    .build()
                // enterPictureInPictureMode returns whether the activity actually entered PiP, so
                // the flag reflects the outcome, not the request.
                isInPiPMode = activity.enterPictureInPictureMode(params)
            } catch (e: Exception) {
                // Any exception leaves the flag false and is reported as PIP_START_FAILED, using
                // the exception message when it has one.
                isInPiPMode = false
                val errorMsg = e.message ?: "Failed to start Picture-in-Picture"
                onError(
                    mapOf(
                        "error" to mapOf(
                            "code" to "PIP_START_FAILED",
                            "message" to errorMsg,
                            "source" to "PictureInPicture"
                        )
                    )
                )
            }
        }
    }



    fun stopPiP() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val activity = getActivity()
                // Does nothing unless the activity is currently in PiP.
                if (activity != null && activity.isInPictureInPictureMode) {
                    // Move task to back instead of finish()
                    activity.moveTaskToBack(false)
                    isInPiPMode = false
                }
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * Called when Picture-in-Picture mode changes.
     * Emits PiP start, or PiP stop and restore-UI events when leaving PiP.
     */
    fun onPictureInPictureModeChanged(isInPiPMode: Boolean) {
        // The parameter shadows the field, so the `this.` prefix is required.
        this.isInPiPMode = isInPiPMode

        if (isInPiPMode) {
            onPiPStart(mapOf())
        } else {
            onPiPStop(mapOf())
            // Leaving PiP emits two events in a fixed order: stop first, then restore-UI.
            onPiPRestoreUI(mapOf())
        }
    }
    
    companion object {
        /**
         * A sentinel compared exactly in seekTo. Any other negative value is treated as a normal
         * seek and clamped to 0.
         */
        private const val SEEK_TO_LIVE_EDGE = -1.0
    }
    
    private fun getActivity(): Activity? {
        // Use appContext.currentActivity first - most reliable for Expo Modules
        try {
            // Any exception while reading currentActivity is swallowed, and the context walk below
            // is tried instead.
            val expoActivity = appContext.currentActivity
            if (expoActivity != null) {
                return expoActivity
            }
        } catch (e: Exception) {
        }
        
        // Fallback: walk the context hierarchy
        var ctx = context
        // Activity is itself a ContextWrapper, so the loop checks each wrapper layer until it
        // finds an Activity or reaches a non-wrapper base context.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        
        return null
    }
    
    private fun emitQualities() {
        try {
            // Only quality names are sent. A null player or a missing quality list produces an
            // empty list.
            val qualityNames = player?.qualities?.map { it.name } ?: emptyList()
            onQualitiesAvailable(mapOf("qualities" to qualityNames))
        } catch (e: Exception) {
        }
    }
    
    fun getQualities(): List<String> {
        return try {
            player?.qualities?.map { it.name } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
    
    /**
     * null switches to auto mode. Otherwise an exact name match wins, then a case-insensitive
     * prefix match: "720" selects "720p60" when no quality is named exactly "720". A name that
     * matches nothing leaves the quality unchanged.
     */
    fun setQualityDirect(qualityName: String?) {
        try {
            if (qualityName == null) {
                // Auto mode
                player?.setAutoQualityMode(true)
            } else {
                // Manual quality selection: exact name first, then case-insensitive prefix
                val selectedQuality = player?.qualities?.find { it.name == qualityName }
                    ?: player?.qualities?.find { it.name.lowercase().startsWith(qualityName.lowercase()) }
                
                selectedQuality?.let {
                    player?.setQuality(it)
                }
            }
        } catch (e: Exception) {
        }
    }
    
    /**
     * Seek to a position (in seconds).
     * Pass SEEK_TO_LIVE_EDGE (-1) to seek to the live edge.
     */
    fun seekTo(position: Double, emitLiveStateOnClamp: Boolean = false) {
        try {
            val currentPlayer = player ?: return

            // The live edge is taken to be the current buffered position.
            if (position == SEEK_TO_LIVE_EDGE) {
                // Seek to buffered position (live edge)
                val bufferedPosition = currentPlayer.bufferedPosition
                currentPlayer.seekTo(bufferedPosition)
            } else {
                // Seek to specific position
                val targetMs = (position * 1000).toLong()
                val bufferedMs = currentPlayer.bufferedPosition
                val isForwardSeek = targetMs > bufferedMs

                // Clamp to valid range
                val clampedMs = targetMs.coerceAtLeast(0).coerceAtMost(bufferedMs)

                // A seek past the buffered position is clamped to the live edge
                if (isForwardSeek && emitLiveStateOnClamp) {
                    isAtLiveEdge = true
                    onLiveStateChange(mapOf("isLive" to true))
                }

                currentPlayer.seekTo(clampedMs)
            }
        } catch (e: Exception) {
        }
    }
    
    /**
     * Seek relative to current position (in seconds).
     * Negative values seek backward, positive values seek forward.
     */
    fun seekBy(offset: Double) {
        val currentPlayer = player ?: return
        // The player reports milliseconds. For example, position 30000 with offset -10 calls
        // seekTo(20.0).
        val currentPosition = currentPlayer.position / 1000.0
        seekTo(currentPosition + offset, emitLiveStateOnClamp = true)
    }
    
    /**
     * Check if the player is at or near the live edge of the stream.
     * Emits onLiveStateChange event if the state changed.
     */
    private fun checkAndEmitLiveState() {
        try {
            val currentPlayer = player ?: return
            val positionSec = currentPlayer.position / 1000.0
            val bufferedSec = currentPlayer.bufferedPosition / 1000.0
            // Despite its name, this is the gap between buffered and played positions, in seconds.
            // Position 100 s with buffered 103 s gives 3, which is under 5, so playback counts as
            // at the live edge.
            val bufferedPosition = bufferedSec - positionSec
            val atLiveEdge = bufferedPosition < 5.0
            
            // Emits only on a change, so repeated READY or PLAYING states do not repeat the event.
            if (atLiveEdge != isAtLiveEdge) {
                isAtLiveEdge = atLiveEdge
                onLiveStateChange(mapOf("isLive" to isAtLiveEdge))
            }
        } catch (e: Exception) {
        }
    }

    
    /**
     * Declared above the init block, so it is initialized before initializePlayer passes it to
     * addListener.
     */
    private val playerListener: Player.Listener = object : Player.Listener() {
        override fun onStateChanged(state: Player.State) {
            // Emitted for every state, before any state-specific handling, with the enum name as
            // the string.
            onPlayerStateChange(mapOf("state" to state.name))
            
            when (state) {
                Player.State.READY -> {
                    onLoadComplete(mapOf())
                    // hasEmittedQualities is reset by setUrl, so the quality list is emitted at
                    // most once per URL, on its first READY.
                    if (!hasEmittedQualities) {
                        emitQualities()
                        hasEmittedQualities = true
                    }
                    checkAndEmitLiveState()
                    // An explicit setPaused(true) overrides autoplay here.
                    if (shouldAutoplay && !isPaused) {
                        player?.play()
                    }
                }
                Player.State.BUFFERING -> {
                    onRebuffering(mapOf())
                }
                Player.State.PLAYING -> {
                    // Ensure this is the active player for PiP lifecycle management
                    IVSPlayerLandscapeModule.activePlayerView = this@IVSPlayerViewLandscape
                    // Update PiP params so Android can use correct aspect ratio
                    setupPictureInPictureParams()
                    checkAndEmitLiveState()
                }
                else -> {}
            }
        }
        
        override fun onRebuffering() {
            // Rebuffering is reported by the BUFFERING state change.
        }
        
        override fun onDurationChanged(duration: Long) {
            // Milliseconds are converted to seconds, so 90500 becomes 90.5.
            onDurationChange(mapOf("duration" to duration / 1000.0))
        }
        
        override fun onVideoSizeChanged(width: Int, height: Int) {
            // Non-positive sizes are ignored and the previous layout is kept.
            if (width > 0 && height > 0) {
                videoWidth = width
                videoHeight = height
                // Posted to the view's queue, so the relayout runs on the UI thread after this
                // callback returns.
                post { updateSurfaceViewLayout() }
            }
        }
        
        override fun onQualityChanged(quality: Quality) {
            onQualityChange(
                mapOf(
                    "quality" to mapOf(
                        "name" to quality.name,
                        "codecs" to quality.codecs,
                        "bitrate" to quality.bitrate,
                        "framerate" to quality.framerate,
                        "width" to quality.width,
                        "height" to quality.height
                    )
                )
            )
        }
        
        override fun onError(exception: PlayerException) {
            // The exception's code is sent as a string, and a null message is replaced with
            // "Unknown error".
            val errorMessage = exception.errorMessage
            onError(
                mapOf(
                    "error" to mapOf(
                        "code" to exception.code.toString(),
                        "message" to (errorMessage ?: "Unknown error"),
                        "source" to exception.source
                    )
                )
            )
        }
        
        override fun onCue(cue: com.amazonaws.ivs.player.Cue) {
        }

        override fun onMetadata(type: String, data: java.nio.ByteBuffer) {
            // Emit the metadata payload as a UTF-8 string
            try {
                // Copies all remaining bytes, which advances the buffer's position to its limit.
                val bytes = ByteArray(data.remaining())
                data.get(bytes)
                
                val dataString = String(bytes)
                onTimedMetadata(mapOf("data" to dataString))
            } catch (e: Exception) {
            }
        }

        override fun onAnalyticsEvent(eventName: String, eventData: String) {
        }
        
        override fun onSeekCompleted(position: Long) {
            // Position in milliseconds converted to seconds.
            onSeekComplete(mapOf("position" to position / 1000.0))
        }
    }

    // Runs after all properties, including playerListener, are initialized
    init {
        setupView()
        initializePlayer()
    }
}
