package com.app.dream11.chat.models

import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IChatUser
import com.sendbird.android.message.AdminMessage
import com.app.dream11.chat.ContestContent

class ChatTemplateAdminMessage(
    message: AdminMessage,
    override val adminMessageTemplateMessage: AdminMessageTemplate,
    override val shouldShowPush: Boolean,
    override val isAutomaticContestAdminMessage: Boolean = false,
    /** Set when the message's card could not be read: the template is shown without it. */
    val isErrorObject: Boolean = false,
) : BaseChatMessage(message), IAdminTemplateMessage {
    override var message: String? = message.message
    override val localId: String = ""
    /**
     * Always starts as SENT, so no pending or failed state applies here.
     */
    override var messageState: ChatMessageState = ChatMessageState.SENT
    override var linkPreview: ContestContent? = null
    /**
     * Sender fields stay null because an admin message has no user sender.
     */
    override var sender: IChatUser? = null
    override var senderId: String? = null
    override var senderName: String? = null
    override var senderTeamName: String? = null
}
