/*
 * Sends one report-message analytics event each time it is invoked as a no-argument function. It
 * sorts the reported message into image, url or text and takes the channel url and type from the
 * shared ChatEventHelper.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.TextMessage

internal class TrackMessageReportedEventAction(
  private val message: IMessage,
  private val helper: ChatEventHelper,
  private val isCurrentUserAdmin: Boolean,
  private val reason: String
) : () -> Unit {

  override fun invoke() {
    report()
  }

  private fun report() {
    // A link preview whose text is masked ("****") is reported as plain text
    val messageType = when {
      message is FileMessage -> "image"
      // If the message text is null, null == false is false, so a link preview with no text also
      // falls through to "text".
      message is TextMessage && message.linkPreview != null && message.message?.contains("****") == false -> "url"
      message is TextMessage && message.linkPreview != null -> "text"
      message is TextMessage -> "text"
      else -> ""
    }
    // A sender id that is null or not a whole number, for example "abc", is sent as -1. Missing
    // channel values are sent as empty strings.
    helper.feature.trackEvent(
      ReportMessageEvent(
        ReasonProperty(reason),
        ChannelUrlProperty(helper.channelUrl ?: ""),
        ChannelTypeProperty(helper.channelType ?: ""),
        AdminProperty(isCurrentUserAdmin),
        MessageTypeProperty(messageType),
        ActionProperty("report"),
        UserIdProperty(message.senderId?.toLongOrNull() ?: -1L)
      )
    )
  }
}
