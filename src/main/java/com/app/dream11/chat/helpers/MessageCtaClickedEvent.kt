/*
 * When invoked, reports a tap on the chat message call-to-action, turning the connection status
 * and flow into fixed labels and passing them with the helper's channel details to
 * ChatEventTracker.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

internal class MessageCtaClickedEvent(
  private val connectionStatus: MyConnectionStatus?,
  private val flow: String,
  private val helper: ChatEventHelper,
) : () -> Unit {
  override fun invoke() {
    // Null and any status not listed here map to an empty label.
    val connectionState = when (connectionStatus) {
      MyConnectionStatus.NOT_CONNECTED -> "none"
      MyConnectionStatus.FOLLOW -> "one_way_follower"
      MyConnectionStatus.FOLLOWING -> "one_way_following"
      MyConnectionStatus.BOTH -> "friends"
      MyConnectionStatus.BLOCKED_BY -> "blocked"
      null -> ""
      else -> ""
    }
    // Example: flow "profile" gives profile_chat_bottom_bar, while any unrecognised flow,
    // including empty, gives chat_bottom_bar; the same label is sent as both selection and screen
    // name.
    val source =
      if (flow == "profile") {
        "profile_chat_bottom_bar"
      } else if (flow == "startdm") {
        "startdm_chat_bottom_bar"
      } else {
        "chat_bottom_bar"
      }
    // otherUserId is the opponent's numeric id only for a non-group one-to-one channel, otherwise
    // -1; a missing channel gives -1 because null is not false.
    ChatEventTracker.trackMessageCtaClicked(
      feature = helper.feature,
      selection = source,
      name = "",
      channelUrl = helper.chatChannel?.channelUrl,
      otherUserId = if (helper.chatChannel?.isGroupChannel == false) (helper.chatChannel as? IOneToOneChatChannel)
        ?.opponent?.userId?.toLongOrNull() ?: -1 else -1,
      otherUserConnectionStatus = connectionState,
      route = flow,
      isUserOperator = helper.chatChannel?.isUserOperator,
      screenName = source,
      groupName = "",
      groupId = "",
      channelType = helper.chatChannel?.channelType,
      memberCount = helper.chatChannel?.memberCount
    )
  }
}
