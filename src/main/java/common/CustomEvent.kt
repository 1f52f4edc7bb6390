package common

import com.app.dream11.chat.helpers.EventParam
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import o.EventName

/** An event that a screen names itself, with the screen it comes from. */
class CustomEvent(eventName: EventName, source: EventSource) :
    NewEvents(eventName.value.toString(), EventCategory.`$UNKNOWN`) {
    init {
        addProperty("source", source.value)
    }
}

class EventSource(source: String) : EventParam(source)
