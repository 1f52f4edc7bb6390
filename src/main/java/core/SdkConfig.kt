package core

import events.EventProperties
import events.JobEvent
import events.StoreConfig

/**
 * One events SDK instance's configuration, as the JavaScript initialises it (EventsReactNativeModule): the
 * instance id the JavaScript names it by, its API key and events endpoint, and the global properties every
 * event of the instance carries.
 */
class SdkConfig(
    val id: String,
    val apiKey: String,
    val isPlatformed: Boolean,
    val baseUrl: String,
    val globalProps: HashMap<String, Any?>,
) {
    /** The pipeline's view of it (events/EventProcessor): a session id, the global properties and the endpoint. */
    fun properties(): EventProperties = EventProperties(id, nonNull(globalProps), StoreConfig(baseUrl, apiKey))
}

/** An event the JavaScript sends: its name and props, and whether it goes out at once (priority). */
fun EventPayload(eventName: String, props: HashMap<String, Any?>, isPriority: Boolean): JobEvent =
    JobEvent("", eventName, nonNull(props), isPriority)

/** JavaScript nulls are left out: the pipeline's maps hold values only. */
internal fun nonNull(map: Map<String, Any?>): HashMap<String, Any> {
    val result = HashMap<String, Any>()
    map.forEach { (key, value) -> if (value != null) result[key] = value }
    return result
}
