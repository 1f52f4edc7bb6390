/*
 * When invoked, reports a link tap as a UrlClick event, combining the URL, source and group flag
 * with channel details from the helper.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel

internal class UrlClickEvent(
  private val url: String,
  private val source: String,
  private val isGroup: Boolean,
  private val helper: ChatEventHelper,
  ) : () -> Unit {
  /**
   * A URL counts as internal only when it starts with the fixed https prefix, compared
   * case-sensitively; the other user id is -1 outside one-to-one channels.
   */
  override fun invoke() {
    helper.feature.trackEvent(
      UrlClick(
        ChannelUrl(helper.chatChannel?.channelUrl ?: ""),
        ChannelType(helper.chatChannel?.channelType ?: ""),
        MemberCount(helper.chatChannel?.memberCount ?: -1),
        IsAdmin(helper.chatChannel?.isUserOperator ?: false),
        IsInternalUrl(url.startsWith("https://www.garmeza.com/")),
        IsGroup(isGroup),
        OtherUserId((helper.chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1),
        Source(source),
        Url(url)
      )
    )
  }
}
