package o

import org.greenrobot.eventbus.EventBus

/** The app's event bus: an event posted here reaches the screens that subscribe to its type. */
object AppEventBus {
    @JvmStatic
    fun getInstance(): AppEventBus = this

    fun post(event: Any) = EventBus.getDefault().post(event)
}
