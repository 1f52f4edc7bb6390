package common

import com.app.dream11.dream11.DreamApplication
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

/** Sends events to the app's JavaScript (its device event emitter), when the React host runs. */
class ReactEventEmitter private constructor() {

    fun emit(event: ReactEvent, params: Params) {
        val host = DreamApplication.appContext as? ReactApplication ?: return
        val context = host.reactNativeHost.reactInstanceManager.currentReactContext ?: return
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(event.name, params.value)
    }

    /** What goes with an event. */
    sealed class Params {
        abstract val value: Any?

        class MapParams(val map: WritableMap) : Params() {
            override val value: Any? get() = map
        }
    }

    companion object {
        @JvmField
        val instance = ReactEventEmitter()
    }
}
