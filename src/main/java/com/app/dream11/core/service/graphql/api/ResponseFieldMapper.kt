package com.app.dream11.core.service.graphql.api

import o.RatingCompat
import o.isRated

class ResponseFieldMapper : isRated<PromotionalMatchesQuery.Data> {
  /**
   * Parsing is handed wholly to the Data companion factory, so this mapper keeps no state.
   */
  override fun map(responseReader: RatingCompat.StarStyle): PromotionalMatchesQuery.Data = PromotionalMatchesQuery.Data.Companion.invoke(responseReader)
}
