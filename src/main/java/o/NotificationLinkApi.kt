package o

import com.app.dream11.model.FlowState
import io.reactivex.Maybe

/** The API that a notification's link is resolved through: the app's deep-link resolver, to the flow the link opens. */
class NotificationLinkApi private constructor() {
    fun resolve(link: String): Maybe<FlowState> = DeepLinkResolver().resolveLink(link)

    companion object {
        private val api = NotificationLinkApi()

        @JvmStatic
        fun instance(): NotificationLinkApi = api
    }
}
