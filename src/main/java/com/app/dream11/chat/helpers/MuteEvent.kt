/*
 * When invoked, reports a mute toggle from the chat window through ChatEventTracker, choosing the
 * tracker method by pushEnabled and filling channel details from the helper.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel

internal class MuteEvent(
  private val pushEnabled: Boolean,
  private val helper: ChatEventHelper,
) : () -> Unit {
  override fun invoke() {
    // Both branches pass identical arguments; only the method differs, trackMuteEvent when
    // pushEnabled is true and trackMuteEventDefault otherwise.
    if (pushEnabled) {
      // Unlike the other fields, otherUserId stays null rather than -1 when the channel is not
      // one-to-one or the opponent id is not numeric.
      ChatEventTracker.trackMuteEvent(
        feature = helper.feature,
        channelType = helper.chatChannel?.channelType ?: "",
        memberCount = helper.chatChannel?.memberCount ?: -1,
        channelUrl = helper.chatChannel?.channelUrl ?: "",
        isAdmin = helper.chatChannel?.isUserOperator ?: false,
        screenName = "chat_window",
        otherUserId = (helper.chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
      )
    } else {
      ChatEventTracker.trackMuteEventDefault(
        feature = helper.feature,
        channelType = helper.chatChannel?.channelType ?: "",
        memberCount = helper.chatChannel?.memberCount ?: -1,
        channelUrl = helper.chatChannel?.channelUrl ?: "",
        isAdmin = helper.chatChannel?.isUserOperator ?: false,
        screenName = "chat_window",
        otherUserId = (helper.chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
      )
    }
  }
}
