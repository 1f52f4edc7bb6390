package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle` as ResponseReader

/**
 * Builds Tour2 through Companion_2, the same path Tour2ResponseMapper uses.
 */
internal object SuggestedToursTourReader: (ResponseReader) -> ShmeUpcomingMatchesQuery.Tour2 {
  public override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Tour2 =
      ShmeUpcomingMatchesQuery.Tour2.Companion_2.invoke(
      reader
      )
}
