package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

internal object SiteMatchesReader : Function1<StarStyle, ShmeUpcomingMatchesQuery.Matches?> {
  /**
   * The override narrows the nullable Function1 result, so Matches is never null here.
   */
  override fun invoke(reader: StarStyle): ShmeUpcomingMatchesQuery.Matches =
      ShmeUpcomingMatchesQuery.Matches.invoke(reader)
}
