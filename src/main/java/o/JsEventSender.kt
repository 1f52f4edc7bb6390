package o

import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule

/** Sends a native event to the JavaScript app (its DeviceEventEmitter). */
object JsEventSender {
    /**
     * Nothing is sent while the React context is not made. fromNative marks the events that the native side
     * starts on its own (navigation, picture-in-picture); it is not sent.
     */
    @JvmStatic
    @JvmOverloads
    fun send(context: ReactContext?, eventName: String, params: JsEventPayloads.Payload, fromNative: Boolean = false) {
        context ?: return
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, params.toWritableMap())
    }
}
