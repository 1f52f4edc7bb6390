package com.app.dream11.core.service.graphql.api

import o.`RatingCompat$StarStyle` as ResponseReader

/**
 * Non-null Match1 result; Tour2MatchObjectReader passes this in for nested match objects.
 */
internal object Tour2MatchReader: (ResponseReader) -> ShmeUpcomingMatchesQuery.Match1 {
  public override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Match1 =
      ShmeUpcomingMatchesQuery.Match1.Companion_2.invoke(
      reader
      )
}
