package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle` as ResponseReader

internal object Tour2MatchObjectReader: (ResponseReader.values) -> ShmeUpcomingMatchesQuery.Match1? {
  /**
   * Nullable result although Tour2MatchReader returns non-null Match1; that reader is passed
   * unchanged.
   */
  public override operator fun invoke(reader: ResponseReader.values):
      ShmeUpcomingMatchesQuery.Match1? {
    // Reads the nested match object.
    return reader.`$values`(Tour2MatchReader)
  }
}
