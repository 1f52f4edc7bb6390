/*
 * Sends one report-category analytics event each time it is invoked. It uses the same message-type
 * rules as the report action, but reads the channel url and type through the helper's chatChannel
 * and keeps the sender id as a string.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.TextMessage

internal class TrackReportCategorySelectedEventAction(
  private val message: IMessage,
  private val helper: ChatEventHelper,
  private val reason: String
) : () -> Unit {

  override fun invoke() {
    report()
  }

  private fun report() {
    // A link preview whose text is masked ("****") is reported as plain text
    val messageType = when {
      message is FileMessage -> "image"
      // For example, a TextMessage with a preview and the text "see this" gives "url", while the
      // same message with null text gives "text".
      message is TextMessage && message.linkPreview != null && message.message?.contains("****") == false -> "url"
      message is TextMessage && message.linkPreview != null -> "text"
      message is TextMessage -> "text"
      else -> ""
    }
    // If chatChannel or the sender id is null, the event is still sent, with an empty string in
    // that field.
    helper.feature.trackEvent(
      ReportCategoryEvent(
        ReasonProperty(reason),
        ChannelUrlProperty(helper.chatChannel?.channelUrl ?: ""),
        ChannelTypeProperty(helper.chatChannel?.channelType ?: ""),
        MessageTypeProperty(messageType),
        SenderIdProperty(message.senderId ?: "")
      )
    )
  }
}
