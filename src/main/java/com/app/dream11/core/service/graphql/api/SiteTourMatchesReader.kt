package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader

internal object SiteTourMatchesReader : Function1<ObjectReader, PromotionalMatchesQuery.TourMatch> {
  /**
   * Reads one nested TourMatch object through the shared SiteTourMatchParser.
   */
  override fun invoke(reader: ObjectReader): PromotionalMatchesQuery.TourMatch = reader.readObject(SiteTourMatchParser)
}
