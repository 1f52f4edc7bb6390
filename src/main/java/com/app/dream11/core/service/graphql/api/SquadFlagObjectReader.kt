package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

internal object SquadFlagObjectReader : Function1<StarStyle, ShmeUpcomingMatchesQuery.Flag> {
  /**
   * Builds a non-null Flag from the reader; SquadFlagReader wraps this for lists.
   */
  override fun invoke(reader: StarStyle): ShmeUpcomingMatchesQuery.Flag =
      ShmeUpcomingMatchesQuery.Flag.invoke(reader)
}
