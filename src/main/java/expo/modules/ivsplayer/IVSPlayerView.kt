package expo.modules.ivsplayer

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Rational
import android.view.Gravity
import android.view.SurfaceView
import android.widget.FrameLayout
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.MapEventDispatcher
import expo.modules.kotlin.viewevent.ViewEventCallback
import expo.modules.kotlin.views.ExpoView
import java.nio.ByteBuffer

class IVSPlayerView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  companion object {
    private const val SEEK_TO_LIVE_EDGE = -1.0
  }
  private val surfaceView: SurfaceView = SurfaceView(context)
  internal var player: Player? = null

  // Current URL
  var currentUrl: String? = null
    private set

  // PiP
  private var isInPiPMode: Boolean = false

  // Playback state
  private var isPaused: Boolean = false
  private var isMuted: Boolean = false
  private var currentVolume: Float = 1.0f
  private var shouldAutoplay: Boolean = false

  // Video dimensions for aspect ratio preservation
  private var videoWidth: Int = 0
  private var videoHeight: Int = 0

  // Event dispatchers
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
  private val onPiPStart by MapEventDispatcher()
  private val onPiPStop by MapEventDispatcher()
  private val onPiPRestoreUI by MapEventDispatcher()

  // Track if we've emitted qualities
  private var hasEmittedQualities = false

  // Track if player is at live edge
  private var isAtLiveEdge = true

  // Player state listener
  private val playerListener =
          object : Player.Listener() {
            override fun onStateChanged(state: Player.State) {
              // Emit state to JS
              onPlayerStateChange(mapOf("state" to state.name))

              // Handle internal state
              when (state) {
                Player.State.PLAYING -> {
                  // The view that most recently started playing becomes the module's active view.
                  IVSPlayerModule.activePlayerView = this@IVSPlayerView
                  setupPictureInPictureParams()
                  checkAndEmitLiveState()
                }
                Player.State.READY -> {
                  onLoadComplete(emptyMap())
                  // Sent at most once per URL: setUrl clears the flag.
                  if (!hasEmittedQualities) {
                    emitQualities()
                    hasEmittedQualities = true
                  }
                  checkAndEmitLiveState()
                  // This covers autoplay set before loading finished. setAutoplay covers a player
                  // that is already READY.
                  if (shouldAutoplay && !isPaused) {
                    player?.play()
                  }
                }
                Player.State.BUFFERING -> {
                  onRebuffering(emptyMap())
                }
                else -> {}
              }
            }

            override fun onRebuffering() {
              // Rebuffering is reported by the BUFFERING state change
            }

            override fun onDurationChanged(duration: Long) {
              // The player reports milliseconds and JS receives seconds. For example, 90500
              // becomes 90.5.
              onDurationChange(mapOf("duration" to duration / 1000.0))
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
              if (width > 0 && height > 0) {
                videoWidth = width
                videoHeight = height
                // Size callbacks may arrive off the UI thread, so the relayout is posted to the
                // view. Zero sizes are ignored, so the last real size is kept.
                post { updateSurfaceViewLayout() }
              }
            }

            override fun onQualityChanged(quality: Quality) {
              // Emit quality change
              onQualityChange(
                      mapOf(
                              "quality" to
                                      mapOf(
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
              // Emit error to JS
              onError(
                      mapOf(
                              "error" to
                                      mapOf(
                                              "code" to exception.code.toString(),
                                              "message" to (exception.errorMessage ?: "Unknown error"),
                                              "source" to exception.source
                                      )
                      )
              )
            }

            override fun onCue(cue: Cue) {
            }

            override fun onSeekCompleted(position: Long) {
              // Emit seek completed
              onSeekComplete(
                      mapOf(
                              "position" to position / 1000.0 // Convert to seconds
                      )
              )
            }

            override fun onMetadata(type: String, data: ByteBuffer) {
              // Timed metadata (data packets)
              try {
                // Reads from the buffer's position to its limit, which moves the position forward.
                // Bytes are decoded as UTF-8.
                val bytes = ByteArray(data.remaining())
                data.get(bytes) // consume buffer
                val metadataString = String(bytes, Charsets.UTF_8)
                onTimedMetadata(
                        mapOf(
                                "data" to metadataString
                        )
                )
              } catch (e: Exception) {
                e.message
              }
            }

            override fun onAnalyticsEvent(eventName: String, eventData: String) {
              // Analytics event
            }
          }

  init {
    // Setup view
    setupView()
    initializePlayer()
  }

  private fun setupView() {
    clipChildren = true
    clipToPadding = true

    // Add SurfaceView with centered layout
    val layoutParams =
            FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ).apply { gravity = Gravity.CENTER }
    surfaceView.layoutParams = layoutParams
    addView(surfaceView)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Runs after super so this sizing replaces the MATCH_PARENT bounds that FrameLayout just gave
    // the surface.
    updateSurfaceViewLayout()
  }

  /**
   * Fills the container while keeping the video's aspect ratio, cropping the overflow. Example: a
   * 1920x1080 video (ratio 1.78) in a 1080x1920 view gets a height of 1920 and a width of 3413, so
   * left = (1080 - 3413) / 2 = -1166. The clipChildren set in setupView hides the parts outside
   * the view.
   */
  private fun updateSurfaceViewLayout() {
    if (videoWidth <= 0 || videoHeight <= 0) return

    val containerWidth = width
    val containerHeight = height
    if (containerWidth <= 0 || containerHeight <= 0) return

    val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
    val containerRatio = containerWidth.toFloat() / containerHeight.toFloat()

    val newWidth: Int
    val newHeight: Int

    if (videoRatio > containerRatio) {
      // Video is wider than container - fill height, crop the sides
      newHeight = containerHeight
      newWidth = (containerHeight * videoRatio).toInt()
    } else {
      // Video is taller than container - fill width, crop top and bottom
      newWidth = containerWidth
      newHeight = (containerWidth / videoRatio).toInt()
    }

    // Center the SurfaceView
    val left = (containerWidth - newWidth) / 2
    val top = (containerHeight - newHeight) / 2

    surfaceView.layout(left, top, left + newWidth, top + newHeight)
  }

  private fun initializePlayer() {
    if (player == null) {
      player = Player.Factory.create(context)
      player?.setSurface(surfaceView.holder.surface)
      player?.setVolume(currentVolume)
      player?.setMuted(isMuted)
      player?.addListener(playerListener)
      IVSPlayerModule.activePlayerView = this
    }
  }

  // Prop setters
  fun setUrl(url: String) {
    currentUrl = url
    hasEmittedQualities = false
    // Load start is sent even when there is no player. The URL is still stored so setAutoplay can
    // check it.
    onLoadStart(emptyMap())
    val uri = Uri.parse(url)
    player?.load(uri)
  }

  fun setAutoplay(autoplay: Boolean) {
    shouldAutoplay = autoplay

    // If autoplay is enabled and we have a URL and the player is ready, start playing
    if (autoplay && currentUrl != null && player?.state == Player.State.READY) {
      player?.play()
    }
  }

  fun setPaused(paused: Boolean) {
    isPaused = paused
    if (paused) {
      player?.pause()
    } else {
      // Unpausing always calls play, whether or not autoplay is set.
      player?.play()
    }
  }

  fun setVolume(volume: Float) {
    // Out-of-range input is clamped. For example, 1.5 becomes 1.0 and -0.2 becomes 0.
    currentVolume = volume.coerceIn(0f, 1f)
    player?.setVolume(currentVolume)
  }

  fun setMuted(muted: Boolean) {
    isMuted = muted
    player?.setMuted(muted)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Ensure SurfaceView is properly attached
    player?.setSurface(surfaceView.holder.surface)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Skip cleanup if in PiP mode - the view might be temporarily detached
    if (!isInPiPMode) {
      val wasActiveView = IVSPlayerModule.activePlayerView == this
      cleanup()
      if (wasActiveView) {
        deactivateAutoEnterPIP()
      }
    }
  }

  fun cleanup() {
    // Clears the module's active view only if it still points here, since another view that
    // started playing may have taken over.
    if (IVSPlayerModule.activePlayerView == this) {
      IVSPlayerModule.activePlayerView = null
    }
    // The listener is removed before release so no events reach this view during teardown. The
    // surface is detached before the player is freed.
    player?.removeListener(playerListener)
    player?.setSurface(null)
    player?.release()
    player = null
  }

  /**
   * Configure the Activity to enable seamless PiP transition. Only sets params if PiP is supported
   * on this device.
   */
  private fun setupPictureInPictureParams() {
    // Auto-enter and seamless resize need API 31. These params are pushed again on every PLAYING
    // state, so auto-enter follows whichever view is playing now.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return

    try {
      val activity = getActivity() ?: return

      // Don't update PiP params if activity is finishing
      if (activity.isFinishing) return

      // Already in PiP mode, don't update
      if (activity.isInPictureInPictureMode) return

      // Check if PiP is supported before setting params
      if (!isPiPSupported()) return

      // Don't set PiP params if in-app PiP is active - it handles its own transitions
      if (IVSPlayerModule.isInAppPipActive) return

      val aspectRatio = Rational(9, 16)

      // Create builder with all configurations
      val params =
              PictureInPictureParams.Builder()
                      .setAspectRatio(aspectRatio)
                      .setAutoEnterEnabled(true)
                      .setSeamlessResizeEnabled(true)
                      .build()

      activity.setPictureInPictureParams(params)
    } catch (e: Exception) {
      e.message
    }
  }

  /** Disable auto-enter PiP when navigating away from this screen. */
  fun deactivateAutoEnterPIP() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return

    try {
      // Use currentActivity from Expo context since this view might be detached
      val activity = appContext.currentActivity ?: return

      if (activity.isFinishing) return

      val aspectRatio = Rational(9, 16)

      // Create builder with all configurations
      val params =
              PictureInPictureParams.Builder()
                      .setAspectRatio(aspectRatio)
                      .setAutoEnterEnabled(false)
                      .setSeamlessResizeEnabled(true)
                      .build()

      activity.setPictureInPictureParams(params)
    } catch (e: Exception) {
    }
  }

  // Check if PiP is supported on this device
  fun isPiPSupported(): Boolean {
    // The PiP system feature can only be present from API 26 on. Older devices always report
    // false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    } else {
      false
    }
  }

  // Check if PiP is currently active
  fun isPiPActive(): Boolean {
    return isInPiPMode
  }

  // Start PiP mode
  fun startPiP() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    try {
      // Prevent starting regular PiP if in-app PiP is already active
      // This prevents conflicts between the two PiP modes
      if (IVSPlayerModule.isInAppPipActive) return

      val activity = getActivity()
      if (activity == null) {
        onError(
          mapOf(
            "error" to mapOf(
              "code" to "PIP_NO_ACTIVITY",
              "message" to "Could not get Activity reference",
              "source" to "PictureInPicture"
            )
          )
        )
        return
      }

      if (activity.isInPictureInPictureMode) {
        return
      }

      if (!isPiPSupported()) {
        onError(
          mapOf(
            "error" to mapOf(
              "code" to "PIP_NOT_SUPPORTED",
              "message" to "Picture-in-Picture is not supported on this device",
              "source" to "PictureInPicture"
            )
          )
        )
        return
      }

      // Enter PiP now; the flag follows whether the Activity accepted the request
      val params =
              PictureInPictureParams.Builder()
                      .setAspectRatio(Rational(9, 16))
                      .build()
      isInPiPMode = activity.enterPictureInPictureMode(params)

    } catch (e: Exception) {
      isInPiPMode = false
      onError(
        mapOf(
          "error" to mapOf(
            "code" to "PIP_START_FAILED",
            "message" to (e.message ?: "Failed to start Picture-in-Picture"),
            "source" to "PictureInPicture"
          )
        )
      )
    }
  }

  // Stop PiP mode
  fun stopPiP() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    try {
      val activity = getActivity() ?: return

      if (activity.isInPictureInPictureMode) {
        // Move app to back - this will restore full screen
        activity.moveTaskToBack(false)
        isInPiPMode = false
      }
    } catch (e: Exception) {
      e.message
    }
  }

  // Handle PiP mode changes from Activity
  fun onPictureInPictureModeChanged(isInPiPMode: Boolean) {
    this.isInPiPMode = isInPiPMode

    // A stop is always followed by a restore event, in that order.
    if (isInPiPMode) {
      onPiPStart(emptyMap())
    } else {
      onPiPStop(emptyMap())

      // Simply restore UI - no manual re-entry
      // The Activity returns to full screen and this view remains in layout
      onPiPRestoreUI(emptyMap())
    }
  }

  /**
   * Helper to get the Activity from either the Expo module context (for detached views) or from the
   * view context.
   */
  private fun getActivity(): Activity? {
    // Try to get activity from Expo module context (needed for detached views)
    try {
      val activity = appContext.currentActivity
      if (activity != null) {
        return activity
      }
    } catch (e: Exception) {
    }

    // Fallback: Get activity from view context
    var ctx = context
    // Unwraps context wrappers until an Activity turns up. A non-wrapper base ends the search with
    // null.
    while (ctx is ContextWrapper) {
      if (ctx is Activity) return ctx
      ctx = ctx.baseContext
    }
    return null
  }

  // Helper to emit qualities
  private fun emitQualities() {
    try {
      val qualityList = player?.qualities?.map { it.name } ?: emptyList()
      onQualitiesAvailable(mapOf("qualities" to qualityList))
    } catch (e: Exception) {
      e.message
    }
  }

  // Get available qualities synchronously
  fun getQualities(): List<String> {
    return try {
      player?.qualities?.map { it.name } ?: emptyList()
    } catch (e: Exception) {
      e.message
      emptyList()
    }
  }

  // Set quality directly
  fun setQualityDirect(qualityName: String?) {
    try {
      if (qualityName == null) {
        // A null name hands quality choice back to the player's adaptive mode.
        player?.isAutoQualityMode = true
      } else {
        // An exact name match comes first. Otherwise the first case-insensitive prefix match in
        // the player's list order is used, so "720" can select "720p60". An unknown name leaves
        // the quality as it is.
        var targetQuality = player?.qualities?.firstOrNull { it.name == qualityName }

        if (targetQuality == null) {
          targetQuality = player?.qualities?.firstOrNull {
            it.name.lowercase().startsWith(qualityName.lowercase())
          }
        }

        if (targetQuality != null) {
          player?.setQuality(targetQuality)
        }
      }
    } catch (e: Exception) {
      e.message
    }
  }

  // Seek to a specific position in seconds (-1 means seek to live edge)
  fun seekTo(position: Double, emitLiveStateOnClamp: Boolean = false) {
    try {
      val ivsPlayer = player ?: return

      // Exactly -1.0 is the live edge, which is taken as the buffered position. Other negative
      // values fall through and clamp to 0.
      if (position == SEEK_TO_LIVE_EDGE) {
        ivsPlayer.seekTo(ivsPlayer.bufferedPosition)
        return
      }

      // Seconds become milliseconds and are kept within 0..bufferedPosition. Example: 12.5 s with
      // 10000 ms buffered asks for 12500 ms and is clamped to 10000. A negative value seeks to 0.
      val requestedPositionMs = (position * 1000).toLong()
      val bufferedPositionMs = ivsPlayer.bufferedPosition
      val shouldClampToLiveEdge = requestedPositionMs > bufferedPositionMs
      val positionMs = requestedPositionMs.coerceAtLeast(0L).coerceAtMost(bufferedPositionMs)

      // Only seekBy asks for this, so a relative skip past the buffer reports live at once instead
      // of waiting for the next PLAYING or READY check.
      if (shouldClampToLiveEdge && emitLiveStateOnClamp) {
        isAtLiveEdge = true
        onLiveStateChange(mapOf("isLive" to true))
      }

      ivsPlayer.seekTo(positionMs)
    } catch (e: Exception) {
      e.message
    }
  }

  fun seekBy(offset: Double) {
    val ivsPlayer = player ?: return

    val currentPosition = ivsPlayer.position / 1000.0
    val newPosition = currentPosition + offset
    seekTo(newPosition, emitLiveStateOnClamp = true)
  }

  // Check if player is at live edge and emit state if changed
  private fun checkAndEmitLiveState() {
    try {
      player?.let { ivsPlayer ->
        val currentPositionSec = ivsPlayer.position / 1000.0
        val bufferedPositionSec = ivsPlayer.bufferedPosition / 1000.0

        // If we are within 5 seconds of the buffered position, consider it live
        val isLive = (bufferedPositionSec - currentPositionSec) < 5.0

        if (isLive != isAtLiveEdge) {
          isAtLiveEdge = isLive
          onLiveStateChange(mapOf("isLive" to isAtLiveEdge))
        }
      }
    } catch (e: Exception) {
      e.message
    }
  }
}
