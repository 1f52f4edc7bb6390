/*
 * Exposes an IVS player view to JavaScript as an Expo module, with async functions for seeking,
 * quality selection and picture-in-picture, and a view definition with events and props. Most
 * functions find their target view by viewId when one is given and otherwise use the shared
 * companion field activePlayerView. getQualities, isPiPSupported, isPiPActive and
 * setInAppPipActive always use that field. The seek and setQuality functions wrap any failure in a
 * prefixed message, so the JS promise rejects with it.
 */
package expo.modules.ivsplayer

import android.os.Build
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps

class IVSPlayerModule : Module() {

    companion object {
        // Player view used when no viewId is given
        @Volatile
        var activePlayerView: IVSPlayerView? = null
        
        // Flag set from JS to indicate in-app PiP is active
        @Volatile
        var isInAppPipActive: Boolean = false
    }

    override fun definition() = ModuleDefinition {
        Name("IVSPlayerModule")

        // Seek functions - can be called with optional viewId for targeting specific view
        AsyncFunction("seekBy") { position: Double, viewId: Int? ->
            try {
                // If a viewId is given, only that view is looked up, and activePlayerView is not
                // tried when the lookup fails.
                val view = if (viewId != null) {
                    appContext.findView<IVSPlayerView>(viewId)
                } else {
                    activePlayerView
                }
                // The missing-view throw is caught just below, so JS sees "Failed to seek: No
                // player view found".
                view?.seekBy(position) ?: throw Exception("No player view found")
            } catch (e: Exception) {
                throw Exception("Failed to seek: ${e.message}")
            }
        }

        AsyncFunction("seekTo") { position: Double, viewId: Int? ->
            try {
                val view = if (viewId != null) {
                    appContext.findView<IVSPlayerView>(viewId)
                } else {
                    activePlayerView
                }
                view?.seekTo(position) ?: throw Exception("No player view found")
            } catch (e: Exception) {
                throw Exception("Failed to seek: ${e.message}")
            }
        }

        // Quality functions
        AsyncFunction("getQualities") {
            // Takes no viewId, and returns an empty list rather than rejecting when no active view
            // is set.
            val view = activePlayerView ?: return@AsyncFunction emptyList<Map<String, Any>>()
            
            try {
                // Match each quality name against the player's qualities for full metadata
                val qualityNames = view.getQualities()
                qualityNames.map { name ->
                    val quality = view.player?.qualities?.firstOrNull { it.name == name }
                    if (quality != null) {
                        mapOf(
                            "name" to quality.name,
                            "codecs" to quality.codecs,
                            "bitrate" to quality.bitrate,
                            "framerate" to quality.framerate,
                            "width" to quality.width,
                            "height" to quality.height
                        )
                    } else {
                        // A name with no matching player quality, or with no player, still
                        // appears, but only with its name.
                        mapOf("name" to name)
                    }
                }
            } catch (e: Exception) {
                // Any failure here resolves to an empty list instead of rejecting.
                emptyList<Map<String, Any>>()
            }
        }

        AsyncFunction("setQuality") { quality: String?, viewId: Int? ->
            try {
                val view = if (viewId != null) {
                    appContext.findView<IVSPlayerView>(viewId)
                } else {
                    activePlayerView
                }
                // A null quality is passed to the view as is.
                view?.setQualityDirect(quality) ?: throw Exception("No player view found")
            } catch (e: Exception) {
                throw Exception("Failed to set quality: ${e.message}")
            }
        }

        // PiP functions
        AsyncFunction("isPiPSupported") {
            // With no active view, the answer depends only on the API level: true on Android 8.0
            // (O, level 26) or later.
            activePlayerView?.isPiPSupported() ?: (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        }

        AsyncFunction("isPiPActive") {
            activePlayerView?.isPiPActive() ?: false
        }

        AsyncFunction("startPiP") { viewId: Int? ->
            val view = if (viewId != null) {
                appContext.findView<IVSPlayerView>(viewId)
            } else {
                activePlayerView
            }
            view?.let {
                // An unsupported device rejects before startPiP is ever called on the view.
                if (!it.isPiPSupported()) {
                    throw Exception("Picture-in-Picture is not supported on this device")
                }
                it.startPiP()
            } ?: throw Exception("No player view found")
        }

        AsyncFunction("stopPiP") { viewId: Int? ->
            val view = if (viewId != null) {
                appContext.findView<IVSPlayerView>(viewId)
            } else {
                activePlayerView
            }
            // Unlike startPiP, a missing view resolves quietly without an error.
            view?.stopPiP()
        }

        // The flag is stored first, then deactivateAutoEnterPIP is called whether isActive is true
        // or false.
        AsyncFunction("setInAppPipActive") { isActive: Boolean ->
            isInAppPipActive = isActive
            activePlayerView?.deactivateAutoEnterPIP()
        }

        // Define IVS Player View
        View(IVSPlayerView::class) {
            UseCSSProps()

            // Names the events this view type may send to JS.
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

            // Each prop passes its JS value straight to the matching setter on the view instance.
            Prop("url") { view: IVSPlayerView, url: String ->
                view.setUrl(url)
            }

            Prop("autoplay") { view: IVSPlayerView, autoplay: Boolean ->
                view.setAutoplay(autoplay)
            }

            Prop("muted") { view: IVSPlayerView, muted: Boolean ->
                view.setMuted(muted)
            }

            Prop("paused") { view: IVSPlayerView, paused: Boolean ->
                view.setPaused(paused)
            }

            Prop("volume") { view: IVSPlayerView, volume: Float ->
                view.setVolume(volume)
            }
        }
    }
}
