package o

import org.greenrobot.eventbus.EventBus

/** The app's event bus: an event posted here reaches the screens that subscribe to its type. */
object setAllowEnterTransitionOverlap {
    @JvmStatic
    fun values(): setAllowEnterTransitionOverlap = this

    fun InstrumentAction(event: Any) = EventBus.getDefault().post(event)
}
