/*
 * Bridges React Native JavaScript calls into the events SDK. A synchronous bridge method hands the
 * current JavaScript runtime pointer to the native binding. The other methods pass instance-keyed
 * events, global properties and setup data to the shared EventsMapManager singleton. The companion
 * object loads the native library when the class is initialized, and installEventsModule can only
 * link if that load succeeded.
 */
package com.garmeza.events

import android.content.pm.PackageManager
import com.garmeza.events.utils.EventLogger
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import core.EventPayload
import core.SdkConfig
import core.nonNull

public class EventsReactNativeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    @ReactMethod(isBlockingSynchronousMethod = true)
    public fun installJSIModule(): Boolean {
        // A missing context or holder returns false; the pointer read here is zero when no runtime
        // exists yet.
        val jsContext = reactApplicationContext?.javaScriptContextHolder?.get() ?: return false
        // The same nonzero check gates installation and forms the result, so JavaScript sees false
        // whenever nothing was installed.
        if (jsContext != 0L)
            installEventsModule(jsContext)
        return jsContext != 0L
    }

    public fun sendEvent(instanceId: String, eventName: String, props: HashMap<String, Any?>, isPriority: Boolean) {
        val map = EventsMapManager.getInstance()
        // Name, properties and priority flag travel together as one payload tracked under the
        // given instance.
        map.track(instanceId, EventPayload(eventName, props, isPriority))
    }

    public fun setGlobalProperties(instanceId: String, props: HashMap<String, Any?>) {
        val map = EventsMapManager.getInstance()
        map.trackProperties(instanceId, nonNull(props))
    }

    public fun removeGlobalProperty(instanceId: String, key: String) {
        val map = EventsMapManager.getInstance()
        map.trackMessage(instanceId, key)
    }

    /**
     * Lets Java callers catch PackageManager.NameNotFoundException from this method.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    public fun initialize(instanceId: String, baseUrl: String, apiKey: String, isPlatformed: Boolean, globalProps: HashMap<String, Any?>) {
        // A blank base URL falls back to the default events endpoint
        val baseUrl = if (baseUrl.trim().isBlank()) "https://events-framework.example" else baseUrl
        // SdkConfig takes apiKey before isPlatformed and baseUrl, an order that differs from this
        // method's parameters, so keep positions aligned when editing.
        val config = SdkConfig(instanceId, apiKey, isPlatformed, baseUrl, globalProps)
        val map = EventsMapManager.getInstance()
        // Called only for its effect; the returned tracker is discarded.
        map.getTracker(reactApplicationContext, config)
    }

    override fun getName(): String {
        // JavaScript looks the module up under this name.
        return "EventsModule"
    }

    /**
     * Implemented in the native library loaded below; it receives the raw runtime pointer.
     */
    private external fun installEventsModule(runtimePtr: Long)

    companion object {
        // Loads the native JSI library when the class is first initialized
        init {
            try {
                System.loadLibrary("events_module")
            } catch (e: Throwable) {
                // The failure is logged and swallowed so class loading still completes; the
                // external method would then throw UnsatisfiedLinkError when called.
                EventLogger.log(
                    "EventsReactNativeModule",
                    e.message ?: "error while initializing events SDK, please contact Dev Team"
                )
                e.printStackTrace()
            }
        }
    }
}
