package shared

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** A tracked view's first draw, for the JavaScript: its tag, when it was drawn and how long after its event time. */
class PerformanceEvent(viewId: Int, private val tagName: String, private val time: Double, private val duration: Double) :
    Event<PerformanceEvent>(viewId) {

    override fun getEventName(): String = EVENT_NAME

    override fun getEventData(): WritableMap = Arguments.createMap().apply {
        putString("tagName", tagName)
        putDouble("time", time)
        putDouble("duration", duration)
    }

    companion object {
        const val EVENT_NAME = "onPerformanceTrack"
    }
}
