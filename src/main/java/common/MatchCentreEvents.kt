package common

import android.app.Activity

/** A view event about the user's notifications (the match centre's 134: a tour's id and its subscriptions). */
class NotificationEvent(private val type: Int, private val payload: Any?) {
    fun type(): Int = type

    fun payload(): Any? = payload
}

/** The notification subscription sheets' host. */
object NotificationFlow {
    /** Told when the user's subscriptions changed, so the page shows them anew. */
    interface Callback {
        fun invoke()
    }
}

/** A message for the page's snack bar (view event 2): its text, and whether it tells of a success. */
class PopupData(private val message: String, private val success: Boolean) {
    fun message(): String = message

    fun isSuccess(): Boolean = success
}

/** The device as the match centre's presenter asks for it (view event 9): its screen's width, in dp. */
class DeviceState private constructor(val screenWidthDp: Float) {
    companion object {
        @JvmStatic
        fun from(activity: Activity): DeviceState =
            DeviceState(activity.resources.displayMetrics.let { it.widthPixels / it.density })
    }
}

/** What another part of the app leaves for the match centre to run when its presenter says so (view event 12). */
object PendingMatchCentreAction {
    @JvmField
    val slot = PendingAction()

    class PendingAction {
        var action: () -> Unit = {}

        fun get(): () -> Unit = action
    }
}
