/*
 * When invoked, sends an admin-change event with the channel URL (empty if none), the other user's
 * id and the selection.
 */
package com.app.dream11.chat.helpers

internal class GroupAdminChangedEvent(
  private val otherUserId: String,
  private val helper: ChatEventHelper,
  private val selection: String,
) : () -> Unit {
  override fun invoke() {
    // toLong throws NumberFormatException unless otherUserId is a plain decimal number.
    helper.feature.trackEvent(
      GroupAdminChanged(
        channelUrl = ChannelUrl(helper.chatChannel?.channelUrl.orEmpty()),
        otherUserId = OtherUserId(otherUserId.toLong()),
        selection = Selection(selection)
      )
    )
  }
}
