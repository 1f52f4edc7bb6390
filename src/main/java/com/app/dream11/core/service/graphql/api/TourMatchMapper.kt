package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.TourMatch
import o.ResponseMapper
import o.ResponseReader

class TourMatchMapper : ResponseMapper<TourMatch> {
  /**
   * Same TourMatch parsing as SiteTourMatchParser, but exposed through ResponseMapper.
   */
  override fun map(responseReader: ResponseReader): TourMatch = TourMatch.invoke(responseReader)
}
