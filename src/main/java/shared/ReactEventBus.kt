package shared

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/**
 * The events that the JavaScript app sends to native code (e.g. TEAM_GOT_SAVED_SUCCESSFULLY once a React sheet has
 * saved a team): a native screen waits for one with a promise, settled with the event's data when it comes
 * ([dispatch], the JavaScript's event module's entry).
 */
object ReactEventBus {
    /** What an event carries. */
    sealed class Payload {
        abstract fun toMap(): WritableMap?

        class Empty : Payload() {
            override fun toMap(): WritableMap? = null
        }

        class MapPayload(private val map: WritableMap) : Payload() {
            override fun toMap(): WritableMap = map
        }
    }

    private val waiting = HashMap<String, MutableList<Promise>>()

    /** The promise is resolved with the next event of that name. */
    @JvmStatic
    fun listen(event: ReactEvent, promise: Promise) {
        synchronized(waiting) { waiting.getOrPut(event.name) { ArrayList() }.add(promise) }
    }

    /** The promise no longer waits for that event (its screen is gone). */
    @JvmStatic
    fun unlisten(event: ReactEvent, promise: Promise) {
        synchronized(waiting) { waiting[event.name]?.remove(promise) }
    }

    /** An event from the JavaScript: those waiting for it get its data; an event with an "error" is a rejection. */
    @JvmStatic
    fun dispatch(name: String, data: ReadableMap?) {
        val promises = synchronized(waiting) { waiting.remove(name) } ?: return
        val error = data?.takeIf { it.hasKey("error") }?.getString("error")
        promises.forEach { if (error != null) it.reject(name, error) else it.resolve(data ?: Arguments.createMap()) }
    }
}
