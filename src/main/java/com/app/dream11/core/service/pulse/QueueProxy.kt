/*
 * Turns an event name and a property map into an Event and adds it to the shared EventQueue. The
 * eventTime entry becomes the event's time, and every other entry becomes a string prop. A single
 * QueueProxy instance is created lazily around EventQueue.getInstance().
 */
package com.app.dream11.core.service.pulse

import com.app.dream11.integration.CrashlyticsWrapper
import java.util.Objects

class QueueProxy private constructor(private val eventQueue: EventQueue?) {

  fun publishEvent(eventName: String?, map: HashMap<String?, Any?>) {
    val event = Event()
    event.eventName = eventName
    // A map without eventTime is dropped silently.
    if (map["eventTime"] == null) {
      return
    }
    // The value must be a String holding a number, for example "1234". Any other type throws
    // ClassCastException, and text that is not a number throws NumberFormatException; neither is
    // caught here.
    event.eventTime = (Objects.requireNonNull(map["eventTime"]) as String).toLong()
    for ((key, value) in map) {
      try {
        if (key == "eventTime") {
          continue
        }
        // A null value is stored as the text "null". If a RuntimeException occurs, it is logged
        // and the whole event is abandoned.
        event.setProps(key, value.toString())
      } catch (e: RuntimeException) {
        CrashlyticsWrapper.logException(e)
        return
      }
    }
    try {
      // The !! throws if EventQueue.getInstance() returned null.
      eventQueue!!.addEvent(event)
    } catch (e: InterruptedException) {
      CrashlyticsWrapper.logException(e)
    }
  }

  companion object {
    @Volatile private var instance: QueueProxy? = null

    fun getInstance(): QueueProxy? {
        if (instance == null) {
          synchronized(this) {
            if (instance == null) {
              instance = QueueProxy(EventQueue.getInstance())
            }
          }
        }

        return instance
      }
  }
}
