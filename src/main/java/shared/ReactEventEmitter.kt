package shared

import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule

/** Sends native events to the JavaScript app (its DeviceEventEmitter), e.g. "myTeamsUpdated". */
object ReactEventEmitter {
    @JvmStatic
    fun emit(context: ReactContext, eventName: String, payload: ReactEventBus.Payload, fromNative: Boolean) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, payload.toMap())
    }
}
