package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

internal object ShmeUpcomingMatchesQuerySiteMatchesReader : Function1<StarStyle, ShmeUpcomingMatchesQuery.Matches> {
  /**
   * The override narrows the nullable Function1 result, so Matches is never null here.
   */
  override fun invoke(reader: StarStyle): ShmeUpcomingMatchesQuery.Matches =
      ShmeUpcomingMatchesQuery.Matches.invoke(reader)
}
