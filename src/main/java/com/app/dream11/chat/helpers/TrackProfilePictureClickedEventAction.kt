/*
 * Tracks a ProfilePictureClicked chat event with the source, the viewed user id and the current
 * time. ChatEventHelper then adds its common properties before the event is sent.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

internal class TrackProfilePictureClickedEventAction(
  private val source: String,
  private val userId: Int,
  private val helper: ChatEventHelper
) : () -> Unit {
  override fun invoke() {
    report()
  }

  private fun report() {
    NewEvents("ProfilePictureClicked", EventCategory.CHAT)
      .addProperty("source", source)
      .addProperty("useridviewed", userId)
      .addProperty("timestamp", TimeUtils.currentTimeMillis())
      .also {
        // Common properties are added before trackEvent so that they go out with this event.
        helper.addCommonProperties(it)
        helper.feature.trackEvent(it)
      }
  }
}
