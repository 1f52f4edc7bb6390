/*
 * Exposes an Expo native module that lets JavaScript control IVSPlayerViewLandscape views:
 * seeking, listing and choosing qualities, and picture-in-picture. It also declares that view with
 * its events and props. Most commands find their view by React view tag when a tag is given, and
 * otherwise fall back to the shared activePlayerView in the companion object, which this module
 * only reads. Failed commands throw, so the JS promise rejects, but getQualities resolves to an
 * empty list instead.
 */
package expo.modules.ivsplayer

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.jvm.Volatile

class IVSPlayerLandscapeModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("IVSPlayerLandscapeModule")

    // Any exception in the try, including the missing-view one, is caught and rethrown, so JS sees
    // a message such as "Failed to seek: No player view found".
    AsyncFunction("seekBy") { offsetSeconds: Double, viewTag: Int? ->
      try {
        val view = if (viewTag != null) {
          appContext.findView<IVSPlayerViewLandscape>(viewTag)
        } else {
          activePlayerView
        }
        if (view != null) {
          view.seekBy(offsetSeconds)
        } else {
          throw Exception("No player view found")
        }
      } catch (e: Exception) {
        throw Exception("Failed to seek: ${e.message}")
      }
    }
    
    // Uses the same view lookup and error prefix as seekBy, so a JS caller cannot tell the two
    // failures apart by their message text.
    AsyncFunction("seekTo") { positionSeconds: Double, viewTag: Int? ->
      try {
        val view = if (viewTag != null) {
          appContext.findView<IVSPlayerViewLandscape>(viewTag)
        } else {
          activePlayerView
        }
        if (view != null) {
          view.seekTo(positionSeconds)
        } else {
          throw Exception("No player view found")
        }
      } catch (e: Exception) {
        throw Exception("Failed to seek: ${e.message}")
      }
    }
    
    // Takes no view tag and always uses activePlayerView. Each name from the view is looked up in
    // player.qualities to add codecs, bitrate, frame rate and size. A name with no match yields a
    // map with only the name.
    AsyncFunction("getQualities") {
      try {
        val view = activePlayerView
        if (view != null) {
          val list = view.getQualities()
          list.map { name ->
            val nativeQuality = view.player?.qualities?.find { it.name == name }
            if (nativeQuality != null) {
              mapOf(
                "name" to nativeQuality.name,
                "codecs" to nativeQuality.codecs,
                "bitrate" to nativeQuality.bitrate,
                "framerate" to nativeQuality.framerate,
                "width" to nativeQuality.width,
                "height" to nativeQuality.height
              )
            } else {
              mapOf("name" to name)
            }
          }
        } else {
          emptyList<Any>()
        }
      } catch (e: Exception) {
        // Any failure resolves to an empty list, so callers cannot tell an error apart from there
        // being no qualities.
        emptyList<Any>()
      }
    }
    
    // A null quality is passed to setQualityDirect unchanged.
    AsyncFunction("setQuality") { quality: String?, viewTag: Int? ->
      try {
        val view = if (viewTag != null) {
          appContext.findView<IVSPlayerViewLandscape>(viewTag)
        } else {
          activePlayerView
        }
        if (view != null) {
          view.setQualityDirect(quality)
        } else {
          throw Exception("No player view found")
        }
      } catch (e: Exception) {
        throw Exception("Failed to set quality: ${e.message}")
      }
    }

    // PiP functions
    AsyncFunction("isPiPSupported") {
      // With no active view, the answer comes only from the device API level, not from any view.
      val view = activePlayerView
      if (view != null) {
        view.isPiPSupported()
      } else {
        // Check if device supports PiP (Android 8.0+)
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
      }
    }
    
    AsyncFunction("isPiPActive") {
      val view = activePlayerView
      // Resolves false when there is no active view.
      view?.isPiPActive() ?: false
    }
    
    // Unlike the seek functions, errors here are not prefixed.
    AsyncFunction("startPiP") { viewTag: Int? ->
      val view = if (viewTag != null) {
        appContext.findView<IVSPlayerViewLandscape>(viewTag)
      } else {
        activePlayerView
      }
      if (view != null) {
        if (view.isPiPSupported()) {
          view.startPiP()
        } else {
          throw Exception("Picture-in-Picture is not supported on this device")
        }
      } else {
        throw Exception("No player view found")
      }
    }
    
    AsyncFunction("stopPiP") { viewTag: Int? ->
      val view = if (viewTag != null) {
        appContext.findView<IVSPlayerViewLandscape>(viewTag)
      } else {
        activePlayerView
      }
      // A missing view is a silent no-op and the call resolves without error.
      view?.stopPiP()
    }
    
    // The flag is stored before any view is touched, so it is updated even when there is no active
    // view. Auto-enter PiP is then turned off whatever shouldPip is.
    AsyncFunction("setInAppPipActive") { shouldPip: Boolean ->
      isInAppPipActive = shouldPip
      
      val view = activePlayerView
      view?.deactivateAutoEnterPIP()
    }
    
    View(IVSPlayerViewLandscape::class) {
      Events(
        "onPlayerStateChange", 
        "onDurationChange", 
        "onQualityChange", 
        "onQualitiesAvailable", 
        "onError", 
        "onLoadStart", 
        "onLoadComplete", 
        "onRebuffering", 
        "onSeekComplete", 
        "onLiveStateChange",
        "onTimedMetadata",
        "onPiPStart",
        "onPiPStop",
        "onPiPRestoreUI"
      )
      
      Prop("url") { view: IVSPlayerViewLandscape, url: String ->
        view.setUrl(url)
      }
      Prop("autoplay") { view: IVSPlayerViewLandscape, autoplay: Boolean ->
        view.setAutoplay(autoplay)
      }
      Prop("muted") { view: IVSPlayerViewLandscape, muted: Boolean ->
        view.setMuted(muted)
      }
      Prop("paused") { view: IVSPlayerViewLandscape, paused: Boolean ->
        view.setPaused(paused)
      }
      Prop("volume") { view: IVSPlayerViewLandscape, volume: Float ->
        view.setVolume(volume)
      }
    }
  }

  companion object {
    @Volatile
    var activePlayerView: IVSPlayerViewLandscape? = null
    
    @Volatile
    var isInAppPipActive: Boolean = false
  }
}
