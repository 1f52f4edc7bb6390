package common

import com.facebook.react.bridge.WritableMap

/** An app event's payload, as the analytics take it. */
object AppEvent {
    sealed class Payload(val value: Any?) {
        class MapPayload(map: WritableMap) : Payload(map)
    }
}
