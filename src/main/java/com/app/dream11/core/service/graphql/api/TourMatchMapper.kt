/*
 * Adapts TourMatch.invoke to the ResponseFieldMapper interface, so map hands over the
 * ResponseReader it receives and returns the TourMatch built from it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.TourMatch
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourMatchMapper : ResponseFieldMapper<TourMatch> {
  /**
   * Same TourMatch parsing as SiteTourMatchParser, but exposed through ResponseFieldMapper.
   */
  override fun map(responseReader: ResponseReader): TourMatch = TourMatch.invoke(responseReader)
}
