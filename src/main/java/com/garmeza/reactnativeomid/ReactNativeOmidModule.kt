/*
 * Bridges promise-based JavaScript calls to one OMID session registry. Each call switches to the
 * Android UI thread, calls the registry, and resolves the promise with null or a value. An
 * OMIDException is rejected with its own code, and any other exception with NATIVE_SDK_ERROR.
 * Calls that take a view tag first turn it into a native View, trying the Fabric UI manager and
 * then the legacy one. Registering an ad view can wait for a layout pass in which the view is
 * attached and has a non-zero size; after that, window overlays are added as friendly obstructions
 * for the same session.
 */
package com.garmeza.reactnativeomid

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.common.UIManagerType
import o.DefaultSdkAdapter
import o.OmidSessionRegistry
import o.toSessionContext
import o.toVastProperties

/**
 * Each module instance owns one registry, so every session created through it shares that
 * registry's activation and logging state.
 */
class ReactNativeOmidModule(
    reactContext: ReactApplicationContext,
) : NativeOMIDModuleSpec(reactContext) {
    /**
     * Every bridge method uses this registry inside a UI-thread block, except setLogLevel, which
     * calls it on the caller's thread.
     */
    private val registry = OmidSessionRegistry(DefaultSdkAdapter())

    /**
     * Unlike the other bridge methods, this runs on the calling thread and gives JavaScript no
     * promise to wait on.
     */
    override fun setLogLevel(level: String) {
        registry.setLogLevel(level)
    }

    // region Activation

    override fun activate(
        partnerName: String,
        partnerVersion: String,
        promise: Promise,
    ) {
        UiThreadUtil.runOnUiThread {
            try {
                // Activation receives the application context, not the React context wrapper.
                val context = reactApplicationContext.applicationContext
                val success = registry.activate(context, partnerName, partnerVersion)
                // A false return is a failure without an exception, and it is reported with the
                // same generic code as unexpected exceptions.
                if (success) {
                    promise.resolve(null)
                } else {
                    promise.reject("NATIVE_SDK_ERROR", "OMID SDK activation failed")
                }
            } catch (e: OMIDException) {
                // SDK errors keep their own code, so JavaScript can tell them apart from
                // NATIVE_SDK_ERROR.
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
            }
        }
    }

    override fun isActivated(promise: Promise) {
        UiThreadUtil.runOnUiThread {
            try {
                promise.resolve(registry.isActivated)
            } catch (e: OMIDException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
            }
        }
    }

    // endregion

    // region Session Lifecycle

    override fun createSession(
        config: ReadableMap,
        promise: Promise,
    ) {
        UiThreadUtil.runOnUiThread {
            try {
                // A null id is rejected here before the registry sees it; any other lookup failure
                // reaches the catch blocks below.
                val sessionId = config.getString("sessionId")
                if (sessionId == null) {
                    promise.reject("NATIVE_SDK_ERROR", "config.sessionId is required")
                    return@runOnUiThread
                }
                // The session context is built from the whole config.
                registry.createSession(sessionId, config.toSessionContext())
                // Resolves with the caller-supplied id, which every later session method takes as
                // its key.
                promise.resolve(sessionId)
            } catch (e: OMIDException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
            }
        }
    }

    /**
     * The promise may stay pending across several layout passes. It is rejected if the tag does
     * not resolve, if the view detaches first, or if registration throws.
     */
    override fun registerAdView(
        sessionId: String,
        viewTag: Double,
        promise: Promise,
    ) {
        UiThreadUtil.runOnUiThread {
            try {
                // JavaScript numbers arrive as Double and toInt truncates them, so a tag of 42.0
                // becomes 42.
                val view = resolveView(viewTag.toInt())
                if (view == null) {
                    promise.reject("VIEW_NOT_FOUND", "No view found for tag $viewTag")
                    return@runOnUiThread
                }

                // Fast path: view is already laid out, register immediately
                if (view.isAttachedToWindow && view.width > 0 && view.height > 0) {
                    doRegister(sessionId, view, promise)
                    return@runOnUiThread
                }

                // Deferred path: view not yet laid out. Registration waits for a
                // layout pass in which the view is attached and has a non-zero size.
                if (registry.isLoggingEnabled) {
                    view.isAttachedToWindow
                    view.width
                    view.height
                }
                // Captured so that listener removal has a fallback when the view's current
                // observer no longer reports itself alive.
                val observer = view.viewTreeObserver
                // lateinit lets the layout listener refer to the detach listener, which is created
                // after it. Both are assigned before either is added to the view.
                lateinit var detachListener: View.OnAttachStateChangeListener
                val layoutListener =
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Skip layout passes where the view is detached or still zero-sized.
                            // The listener stays installed until one passes or the view is
                            // detached, so the promise stays pending until then.
                            if (!view.isAttachedToWindow || view.width == 0 || view.height == 0) {
                                return
                            }
                            // Remove the listener before registering
                            if (view.viewTreeObserver.isAlive) {
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            } else {
                                observer.removeOnGlobalLayoutListener(this)
                            }
                            // Dropping the detach listener as well means a later detach cannot
                            // reject a promise that doRegister is about to settle.
                            view.removeOnAttachStateChangeListener(detachListener)
                            if (registry.isLoggingEnabled) {
                                view.isAttachedToWindow
                                view.width
                                view.height
                            }
                            // The outer try finished when the listeners were installed, so
                            // exceptions here need their own catch to settle the promise.
                            try {
                                doRegister(sessionId, view, promise)
                            } catch (e: OMIDException) {
                                promise.reject(e.code, e.message, e)
                            } catch (e: Exception) {
                                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
                            }
                        }
                    }
                // A view detached before a qualifying layout pass drops the layout listener and
                // rejects the pending promise.
                detachListener =
                    object : View.OnAttachStateChangeListener {
                        // Reattachment needs no handling, because this listener only waits for
                        // detachment.
                        override fun onViewAttachedToWindow(v: View) {}

                        override fun onViewDetachedFromWindow(v: View) {
                            // Removes itself and the layout listener, so neither callback fires
                            // again for this registration and the rejected promise is never
                            // resolved later.
                            view.removeOnAttachStateChangeListener(this)
                            if (view.viewTreeObserver.isAlive) {
                                view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                            } else {
                                observer.removeOnGlobalLayoutListener(layoutListener)
                            }
                            promise.reject("NATIVE_SDK_ERROR", "View detached before layout")
                        }
                    }
                // Both listeners are added in the same UI-thread run, so no layout or detach
                // callback can fire between the two adds.
                view.addOnAttachStateChangeListener(detachListener)
                observer.addOnGlobalLayoutListener(layoutListener)
            } catch (e: OMIDException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
            }
        }
    }

    /**
     * Registers the ad view with the session first, then adds overlays as friendly obstructions
     * against it, then runs the optional hierarchy walk, and only then resolves. A throw in any
     * step skips the resolve and reaches the caller's catch.
     */
    private fun doRegister(
        sessionId: String,
        view: View,
        promise: Promise,
    ) {
        registry.registerAdView(sessionId, view)
        autoRegisterWindowOverlaysAsFriendly(sessionId, view)
        if (registry.isLoggingEnabled) dumpWindowHierarchy(view)
        promise.resolve(null)
    }

    /**
     * runOnMain supplies the UI-thread switch and the rejection mapping, so the block only has to
     * resolve on success.
     */
    override fun start(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.start(sessionId)
        promise.resolve(null)
    }

    override fun finish(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.finish(sessionId)
        promise.resolve(null)
    }

    // endregion

    // region Integrated Ad Events

    override fun loaded(
        sessionId: String,
        vastProperties: ReadableMap?,
        promise: Promise,
    ) = runOnMain(promise) {
        // A null map skips the conversion, so the registry receives null rather than empty
        // properties.
        registry.loaded(sessionId, vastProperties?.toVastProperties())
        promise.resolve(null)
    }

    override fun impressionOccurred(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.impressionOccurred(sessionId)
        promise.resolve(null)
    }

    // endregion

    // region Standalone Ad Events

    override fun mediaStart(
        sessionId: String,
        duration: Double,
        volume: Double,
        promise: Promise,
    ) = runOnMain(promise) {
        // Duration and volume are forwarded exactly as received from JavaScript, with no range
        // checks in this module.
        registry.mediaStart(sessionId, duration, volume)
        promise.resolve(null)
    }

    override fun firstQuartile(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        // From firstQuartile through adUserInteraction, each bridge method calls the registry
        // method of the same name with a media prefix.
        registry.mediaFirstQuartile(sessionId)
        promise.resolve(null)
    }

    override fun midpoint(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaMidpoint(sessionId)
        promise.resolve(null)
    }

    override fun thirdQuartile(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaThirdQuartile(sessionId)
        promise.resolve(null)
    }

    override fun complete(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaComplete(sessionId)
        promise.resolve(null)
    }

    override fun pause(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaPause(sessionId)
        promise.resolve(null)
    }

    override fun resume(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaResume(sessionId)
        promise.resolve(null)
    }

    override fun skipped(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaSkipped(sessionId)
        promise.resolve(null)
    }

    override fun volumeChange(
        sessionId: String,
        volume: Double,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaVolumeChange(sessionId, volume)
        promise.resolve(null)
    }

    override fun playerStateChange(
        sessionId: String,
        state: String,
        promise: Promise,
    ) = runOnMain(promise) {
        // The state string is passed through without validation in this module.
        registry.mediaPlayerStateChange(sessionId, state)
        promise.resolve(null)
    }

    override fun bufferStart(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaBufferStart(sessionId)
        promise.resolve(null)
    }

    override fun bufferFinish(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaBufferFinish(sessionId)
        promise.resolve(null)
    }

    override fun adUserInteraction(
        sessionId: String,
        interactionType: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.mediaAdUserInteraction(sessionId, interactionType)
        promise.resolve(null)
    }

    // endregion

    // region Friendly Obstructions

    override fun addFriendlyObstruction(
        sessionId: String,
        viewTag: Double,
        purpose: String,
        reason: String,
        promise: Promise,
    ) {
        UiThreadUtil.runOnUiThread {
            try {
                val view = resolveView(viewTag.toInt())
                if (view == null) {
                    promise.reject("VIEW_NOT_FOUND", "No view found for tag $viewTag")
                    return@runOnUiThread
                }
                // Unlike registerAdView, this does not wait for layout: a view that exists but is
                // not laid out yet is passed as it is.
                registry.addFriendlyObstruction(sessionId, view, purpose, reason)
                promise.resolve(null)
            } catch (e: OMIDException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
            }
        }
    }

    override fun removeFriendlyObstruction(
        sessionId: String,
        viewTag: Double,
        promise: Promise,
    ) {
        UiThreadUtil.runOnUiThread {
            try {
                // The tag must still resolve to a view. An obstruction whose view can no longer be
                // found by tag can only be cleared through removeAllFriendlyObstructions.
                val view = resolveView(viewTag.toInt())
                if (view == null) {
                    promise.reject("VIEW_NOT_FOUND", "No view found for tag $viewTag")
                    return@runOnUiThread
                }
                registry.removeFriendlyObstruction(sessionId, view)
                promise.resolve(null)
            } catch (e: OMIDException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
            }
        }
    }

    override fun removeAllFriendlyObstructions(
        sessionId: String,
        promise: Promise,
    ) = runOnMain(promise) {
        registry.removeAllFriendlyObstructions(sessionId)
        promise.resolve(null)
    }

    // endregion

    // region Script Injection

    override fun injectScriptIntoHtml(
        html: String,
        promise: Promise,
    ) {
        UiThreadUtil.runOnUiThread {
            try {
                // Needs no session id; the HTML returned by the registry becomes the resolved
                // value.
                val result = registry.injectScript(html)
                promise.resolve(result)
            } catch (e: OMIDException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
            }
        }
    }

    // endregion

    // region Diagnostics

    override fun getSessionState(
        sessionId: String,
        promise: Promise,
    ) {
        UiThreadUtil.runOnUiThread {
            try {
                // Each key and value of the returned info is copied into a writable bridge map as
                // a string, so an empty result resolves with an empty map.
                val state = registry.getSessionInfo(sessionId)
                val map = Arguments.createMap()
                for ((key, value) in state) {
                    map.putString(key, value)
                }
                promise.resolve(map)
            } catch (e: OMIDException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
            }
        }
    }

    // endregion

    // region Auto-Register Window Overlays as Friendly Obstructions

    /**
     * Hands the current activity's decor view to the registry so that overlays
     * found there are registered as friendly obstructions for the session.
     * Does nothing when there is no activity or its decor view is not a ViewGroup.
     */
    private fun autoRegisterWindowOverlaysAsFriendly(
        sessionId: String,
        adView: View,
    ) {
        val activity = reactApplicationContext.currentActivity
        // The ?. chain and the as? cast send a null activity, a null window or a decor view that
        // is not a ViewGroup to the same early return.
        val activityRoot = activity?.window?.decorView as? ViewGroup ?: return
        registry.autoRegisterWindowOverlays(sessionId, adView, activityRoot)
    }

    /**
     * Walks the ad view's parent chain and the live root windows, reading each
     * view's position, size, visibility and alpha. Used when debug mode is enabled.
     */
    private fun dumpWindowHierarchy(adView: View) {
        adView.resources.displayMetrics.density

        // ─ Pass 1: parent chain of adView ───────────────────────
        var node: View? = adView
        var depth = 0
        while (node != null) {
            IntArray(2).also { node.getLocationOnScreen(it) }
            "  ".repeat(depth)
            node.width
            node.height
            node.visibility
            node.alpha
            val parent = node.parent
            // The walk stops at the first parent that is not a View, such as the view root above
            // the decor view. Depth is 0 for the ad view and grows by one per ancestor.
            node = if (parent is View) parent else null
            depth++
        }

        // ─ Pass 2: WindowManagerGlobal.mViews (all live root windows) ---
        try {
            // WindowManagerGlobal and its mViews field are reached by reflection. Any failure,
            // such as a missing field or refused access, lands in the catch and ends only this
            // pass.
            val wmgClass = Class.forName("android.view.WindowManagerGlobal")
            val wmgInstance = wmgClass.getDeclaredMethod("getInstance").invoke(null)
            val mViewsField = wmgClass.getDeclaredField("mViews").also { it.isAccessible = true }
            val mViews = mViewsField.get(wmgInstance)

            // The type check covers a field of any other type, and only entries that are Views are
            // read.
            if (mViews is ArrayList<*>) {
                mViews.size
                for ((_, root) in mViews.withIndex()) {
                    if (root !is View) continue
                    IntArray(2).also { root.getLocationOnScreen(it) }
                    root.width
                    root.height
                    root.visibility
                    root.alpha
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    // endregion

    // region View Resolution

    /**
     * Resolves a native View by its React tag (reactTag), trying the Fabric
     * UI manager first and then the legacy one.
     */
    private fun resolveView(viewTag: Int): View? {
        // Any exception from either UI manager is treated as not found and yields null, which
        // callers report as VIEW_NOT_FOUND.
        try {
            // Try Fabric (new arch) first
            val fabricUIManager =
                UIManagerHelper.getUIManager(
                    reactApplicationContext,
                    UIManagerType.FABRIC,
                )
            if (fabricUIManager != null) {
                // A null from Fabric falls through to the legacy manager instead of returning.
                fabricUIManager.resolveView(viewTag)?.let { return it }
            }
            // Fall back to the legacy UI manager
            val legacyUIManager =
                UIManagerHelper.getUIManager(
                    reactApplicationContext,
                    UIManagerType.DEFAULT,
                )
            if (legacyUIManager != null) {
                // The legacy result is returned as it is, including null.
                return legacyUIManager.resolveView(viewTag)
            }
        } catch (_: Exception) {
            // not found
        }
        return null
    }

    // endregion

    // region Helper

    private inline fun runOnMain(
        promise: Promise,
        crossinline block: () -> Unit,
    ) {
        // The block is crossinline because it runs inside the runOnUiThread lambda, where a
        // non-local return is not allowed. Off the UI thread, this helper returns before the block
        // runs.
        UiThreadUtil.runOnUiThread {
            try {
                block()
            } catch (e: OMIDException) {
                promise.reject(e.code, e.message, e)
            } catch (e: Exception) {
                promise.reject("NATIVE_SDK_ERROR", e.message ?: "Unknown error", e)
            }
        }
    }

    // endregion

    companion object {
        private const val LOG_TAG = "ReactNativeOmid"
        const val NAME = "ReactNativeOmid"
    }
}
