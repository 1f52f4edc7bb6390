package com.app.dream11.core.service.graphql.api.profile

import o.getStarRating
import o.newPercentageRating

class MiniProfileQueryVariablesMarshaller(
  private val query: MiniProfileQuery
) : newPercentageRating {
  /**
   * Both variables come from the query, id first, then isAwardsEnabled.
   */
  override fun marshal(writer: getStarRating) {
    writer.InstrumentAction("id", query.id)

    writer.`$values`("isAwardsEnabled", query.isAwardsEnabled)
  }
}
