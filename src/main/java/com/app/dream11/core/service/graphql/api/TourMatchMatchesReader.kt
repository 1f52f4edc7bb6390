package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader

internal object TourMatchMatchesReader : Function1<ObjectReader, PromotionalMatchesQuery.Match> {
  /**
   * Reads one nested Match object, with fields parsed by TourMatchMatchParser.
   */
  override fun invoke(reader: ObjectReader): PromotionalMatchesQuery.Match = reader.readObject(TourMatchMatchParser)
}
