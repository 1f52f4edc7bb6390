package shared

import android.content.Context
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.dream11.BaseActivity
import common.PresenterFactory
import common.ProfilePresenter

/** Makes the profile page's parts: its presenter and its chat opener. */
object ProfileInjector {
    @JvmStatic
    fun component(): ProfileInjector = this

    fun profilePresenter(): ProfilePresenter = ProfilePresenter(o.ProfileFeature(PresenterFactory.getInstance().graphQlService))

    fun chatNavigator(): ChatNavigator = ChatNavigator()
}

/**
 * A chat with the profile's user as the profile opens it: the relation, the channel (its handle), the names, the user's
 * id, team name and followers, whether the user is a page, and where it is opened from.
 */
class ChatRequest(
    val connectionStatus: MyConnectionStatus,
    val handle: String,
    val displayName: String,
    val userId: Int,
    val teamName: String,
    val followers: String,
    val isPage: Boolean,
    val context: Context?,
    val screen: String,
    val source: String,
)

/**
 * Opens the chat of a profile: the user's chat channel when there is one, else the form that asks the user for a
 * chat with a first message.
 */
class ChatNavigator {
    private var conversation: ChatRequest? = null

    fun setConversation(conversation: ChatRequest?) {
        this.conversation = conversation
    }

    fun open() {
        val request = conversation ?: return
        val activity = request.context as? BaseActivity ?: return
        activity.performFlowOperation(
            if (request.handle.isNotEmpty()) OneToOneChatFlowState(request.handle, true, request.screen)
            else MessageRequestFormFlowstate(request.userId, request.screen, request.source, true)
        )
    }
}
