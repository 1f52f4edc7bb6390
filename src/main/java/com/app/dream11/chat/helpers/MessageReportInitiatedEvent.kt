/*
 * When invoked, reports that the user started reporting a message, classifying its type and
 * sending channel details from the helper with -1 or empty defaults.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.TextMessage

internal class MessageReportInitiatedEvent(
  private val message: IMessage,
  private val helper: ChatEventHelper,
  private val isCurrentUserAdmin: Boolean,
) : () -> Unit {
  override fun invoke() {
    // File messages are image; text messages with a link preview are url unless their text is null
    // or contains the literal run of four asterisks, which gives text; other messages give an
    // empty type.
    val messageType = when {
      message is FileMessage -> "image"
      message is TextMessage && message.linkPreview != null ->
        if (message.message?.contains("****") == false) "url" else if (message is TextMessage) "text" else ""
      message is TextMessage -> "text"
      else -> ""
    }
    helper.feature.trackEvent(
      MessageReportInitiated(
        channelUrl = ChannelUrl(helper.channelUrl ?: ""),
        channelType = ChannelType(helper.channelType ?: ""),
        memberCount = MemberCount(helper.channelMemberCount?.toInt() ?: -1),
        isAdmin = IsAdmin(isCurrentUserAdmin),
        messageType = MessageType(messageType),
        otherUserId = OtherUserId(helper.otherUserId?.toLong() ?: -1),
        senderId = SenderId(message.senderId?.toLongOrNull() ?: -1)
      )
    )
  }
}
