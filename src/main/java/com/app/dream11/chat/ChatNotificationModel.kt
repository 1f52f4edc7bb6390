package com.app.dream11.chat

import java.io.Serializable

/**
 * One chat message as a notification shows it: the chat (its id is the channel URL) and the message. A group's
 * notification is titled by the group and names the sender before the text; a one-to-one chat's by the sender.
 */
class ChatNotificationModel(
    val chatChannelInfo: ChatChannelInfo,
    val chatMessageInfo: ChatMessageInfo,
) : Serializable {
    val timestamp: Long = System.currentTimeMillis()

    val chatId: String get() = chatChannelInfo.id

    private val isDirectChat: Boolean get() = chatChannelInfo.customType == "DM"

    val chatNotificationTitle: String
        get() = if (isDirectChat) chatMessageInfo.messageSender?.teamName ?: chatChannelInfo.name else chatChannelInfo.name

    val chatNotificationPicUrl: String
        get() = if (isDirectChat) chatMessageInfo.messageSender?.profilePic ?: "" else chatChannelInfo.coverUrl

    val finalMessageText: String
        get() {
            val sender = chatMessageInfo.messageSender?.teamName
            return if (isDirectChat || sender.isNullOrBlank()) chatMessageInfo.messageTextWithIcons
            else "<b>$sender:</b> ${chatMessageInfo.messageTextWithIcons}"
        }

    /** A notification needs a chat to open and some text to show. */
    fun isNotificationDisplayable(): Boolean = chatId.isNotBlank() && chatMessageInfo.messageTextWithIcons.isNotBlank()

    private companion object {
        private const val serialVersionUID = 68745371989124L
    }
}
