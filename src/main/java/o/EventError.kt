package o

import com.app.dream11.core.event.EventType

/** An app event's failure that a page shows: the event it answers, the error's text and whether it stays until dismissed. */
class EventError(private val eventType: EventType, private val payload: String, private val lasting: Boolean) {
    fun getEventType(): EventType = eventType

    fun errorPayload(): String = payload

    fun errorCode(): Boolean = lasting
}
