package com.app.dream11.chat.interfaces

import com.app.dream11.chat.ContestContent
import com.app.dream11.chat.models.ChatMessageState
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.reaction.ChatReactionData
import com.sendbird.android.message.BaseMessage

/**
 * A chat message as the screens show it (text, file, GIF, contest card, admin message); made from a
 * Sendbird message by ISendbirdDataExtractor.getMessage. BaseChatMessage holds the members every
 * message shares; each kind adds its sender and text.
 */
interface IMessage {
    var readableTimestamp: String
    var messageTimestamp: Long
    var messageId: Long
    var customType: String?
    var data: String?
    var parentMessage: ReplyMessage?
    var sendbirdBaseMessage: BaseMessage
    var message: String?
    var sender: IChatUser?
    var senderId: String?
    var senderName: String?
    var senderTeamName: String?
    val localId: String?
    var messageState: ChatMessageState
    var linkPreview: ContestContent?

    fun convertToReplyMessage(): ReplyMessage?
    fun getReactionData(message: BaseMessage?): ChatReactionData?
}
