/*
 * When invoked, reports an image upload through ChatEventTracker using the helper's channel
 * details, with false, empty or -1 defaults when the channel or a value is absent.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel

internal class ImageUploadInitiatedEvent(
  private val source: String,
  private val helper: ChatEventHelper,
) : () -> Unit {
  override fun invoke() {
    // Case is ignored, so any casing of the DM flow name maps to screen name DM; every other
    // source passes through unchanged.
    val isDmFlow = source.equals("ONE_TO_ONE_CHAT_FLOW_STATE", true)
    val screenName = if (isDmFlow) "DM" else source

    ChatEventTracker.trackImageUpload(
      feature = helper.feature,
      isAdmin = helper.chatChannel?.isUserOperator ?: false,
      channelUrl = helper.chatChannel?.channelUrl ?: "",
      memberCount = helper.chatChannel?.memberCount ?: -1,
      channelType = helper.chatChannel?.channelType ?: "",
      otherUserId = (helper.chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L,
      screenName = screenName
    )
  }
}
