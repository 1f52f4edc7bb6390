package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle` as ResponseReader

internal object SuggestedToursTourObjectReader: (ResponseReader.values) -> ShmeUpcomingMatchesQuery.Tour2? {
  /**
   * Hands SuggestedToursTourReader to the reader, so nested tours are built as Tour2.
   */
  public override operator fun invoke(reader: ResponseReader.values):
      ShmeUpcomingMatchesQuery.Tour2? {
    // Reads the nested tour object.
    return reader.`$values`(SuggestedToursTourReader)
  }
}
