/*
 * When invoked, sends a DmProfileInteracted analytics event carrying the given source plus the
 * helper's common properties through the helper's feature tracker.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

internal class FullProfileEvent(
  private val source: String,
  private val helper: ChatEventHelper,
  ) : () -> Unit {
  override fun invoke() {
    helper.feature.trackEvent(
      NewEvents(
        "DmProfileInteracted",
        EventCategory.`$UNKNOWN`
      ).addProperty("source", source)
        .also { helper.addCommonProperties(it) }
    )
  }
}
