package events

import com.garmeza.events.network.models.request.EventBody

/**
 * The events that go out in one request.
 */
data class EventBatch(val events: List<EventBody>) {
    fun events(): List<EventBody> = events
}
