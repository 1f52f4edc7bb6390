package common

import com.facebook.react.bridge.Promise
import shared.ReactEventBus

/** Waits for an event of the JavaScript app (shared.ReactEventBus): the promise is settled when it comes. */
object ReactEventManager {
    @JvmStatic
    fun subscribe(event: ReactEvent, promise: Promise) = ReactEventBus.listen(shared.ReactEvent(event.name), promise)

    @JvmStatic
    fun unsubscribe(event: ReactEvent, promise: Promise) = ReactEventBus.unlisten(shared.ReactEvent(event.name), promise)
}
