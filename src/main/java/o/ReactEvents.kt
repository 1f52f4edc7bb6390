package o

import com.app.dream11.react.ReactCallbackKey
import com.app.dream11.react.ReactCallbackStorage
import com.facebook.react.bridge.WritableMap

/** What a native screen hands back to the React side: the callback kept under the key is resolved with the payload. */
object ReactEvents {
    @JvmStatic
    fun emit(key: ReactCallbackKey, payload: Payload): Boolean = ReactCallbackStorage.resolveCallback(key, payload.value)

    sealed class Payload(val value: Any?) {
        class Map(map: WritableMap) : Payload(map)
    }
}
