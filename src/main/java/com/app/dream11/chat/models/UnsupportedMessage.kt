package com.app.dream11.chat.models

import com.app.dream11.chat.ContestContent
import com.app.dream11.chat.interfaces.IChatUser
import com.sendbird.android.message.BaseMessage

/** A message of a kind this app does not show (its custom type is not supported): kept so that the list keeps its place. */
class UnsupportedMessage(message: BaseMessage) : BaseChatMessage(message) {
    override var message: String? = message.message
    override val localId: String = ""
    override var messageState: ChatMessageState = ChatMessageState.SENT
    override var linkPreview: ContestContent? = null
    override var sender: IChatUser? = null
    override var senderId: String? = message.sender?.userId
    override var senderName: String? = message.sender?.nickname
    override var senderTeamName: String? = message.sender?.nickname
}
