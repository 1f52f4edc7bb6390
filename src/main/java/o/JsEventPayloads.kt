package o

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/** What an event to the JavaScript app carries. */
class JsEventPayloads {
    companion object {
        /** Sends the event to the JavaScript app, once its React context is made. */
        @JvmStatic
        fun send(event: JsEvent, payload: Payload) =
            JsEventSender.send(com.app.dream11.dream11.DreamApplication.valueOf().getReactContext(), event.name, payload)
    }

    sealed class Payload {
        /** The event's data as the JavaScript gets it. */
        abstract fun toWritableMap(): WritableMap

        /** A map of data: empty, a React map, or a native map (nested maps and lists too). */
        class MapPayload private constructor(private val data: WritableMap) : Payload() {
            constructor() : this(Arguments.createMap())
            constructor(map: ReadableMap) : this(map as? WritableMap ?: Arguments.makeNativeMap(map.toHashMap()))
            constructor(map: Map<String, *>) : this(Arguments.makeNativeMap(HashMap<String, Any?>().apply {
                map.forEach { (key, value) -> put(key, value) }
            }))

            override fun toWritableMap(): WritableMap = data

            /** The data, to put more into it. */
            fun map(): WritableMap = data
        }
    }
}
