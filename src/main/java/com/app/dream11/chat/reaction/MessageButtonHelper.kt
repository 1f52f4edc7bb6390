package com.app.dream11.chat.reaction

import android.content.Context
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.social.SocialHelper.ConnectionStatus

/** Whom a Message button is for: how the two stand, their DM channel if there is one, and where the screen reports to. */
class MessageButtonOptions(
    val connectionStatus: ConnectionStatus?,
    val channelUrl: String?,
    val teamName: String?,
    val userId: Int,
    val userGuid: String?,
    val extra: Any?,
    val receiver: ViewActionReceiver,
    val context: Context?,
    val screen: String,
    val source: String,
)

/** A Message button: with a DM channel the two chat there, else the user is asked to send a message request. */
class MessageButtonHelper {
    private var options: MessageButtonOptions? = null

    fun setOptions(options: MessageButtonOptions) {
        this.options = options
    }

    fun onMessageClicked() {
        val options = options ?: return
        val channelUrl = options.channelUrl
        if (!channelUrl.isNullOrEmpty()) {
            options.receiver.openDMChat(OneToOneChatFlowState(channelUrl, screenOpenedFrom = options.screen, entryPoint = options.source))
        } else {
            options.receiver.openMessageRequestForm(MessageRequestFormFlowstate(options.userId, options.screen, options.source))
        }
    }
}
