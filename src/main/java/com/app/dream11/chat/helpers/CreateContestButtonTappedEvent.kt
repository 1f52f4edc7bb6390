/*
 * When invoked, sends a create-contest tap event with the source and the current channel URL,
 * which is null when the helper has no channel.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

internal class CreateContestButtonTappedEvent(
  private val source: String,
  private val helper: ChatEventHelper,
  private val isAdmin: Boolean?,
  ) : () -> Unit {
  override fun invoke() {
    helper.feature.trackEvent(
      NewEvents(
        "Create a Contest Button Tapped",
        EventCategory.`$UNKNOWN`
      ).addProperty("source", source).addProperty("channelUrl", helper.chatChannel?.channelUrl)
        .apply {
          // isAdmin is added only when known; a null value leaves the property out.
          isAdmin?.let { addProperty("isAdmin", it) }
        }
    )
  }
}
