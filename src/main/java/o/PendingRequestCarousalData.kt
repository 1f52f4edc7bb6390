package o

import com.app.dream11.chat.chatlist.PendingRequestCallback
import com.app.dream11.social.pendingrequest.RequestComponentType

/** What a list hands its pending-request band: the screen it is on, which band, whom it reports to, and whether it shows. */
class PendingRequestCarousalData(
    val source: String,
    val componentType: RequestComponentType,
    val callback: PendingRequestCallback,
) {
    var isEnabled: Boolean = false
}

/** Told when the pending-request band starts loading the requests again. */
interface RequestCountRefreshListener {
    fun onRefreshStarted()
}
