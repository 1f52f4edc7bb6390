package o

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.react.ReactCallbackKey
import com.app.dream11.react.ReactCallbackStorage
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import shared.ReactEvent
import shared.ReactEventBus

/** What a native screen hands back to the React side: the callback kept under the key is resolved with the payload. */
object ReactEvents {
    @JvmStatic
    fun emit(key: ReactCallbackKey, payload: Payload): Boolean = ReactCallbackStorage.resolveCallback(key, payload.value)

    /**
     * Tells the React side of the event (its device event emitter, when the React host runs); the promise gets the
     * React side's answer, the next event of that name that it sends back.
     */
    @JvmStatic
    fun emit(event: ReactEvent, answer: Promise) {
        ReactEventBus.listen(event, answer)
        val host = DreamApplication.appContext as? ReactApplication ?: return
        val context = host.reactNativeHost.reactInstanceManager.currentReactContext ?: return
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(event.name, null)
    }

    sealed class Payload(val value: Any?) {
        class Map(map: WritableMap) : Payload(map)
    }
}
