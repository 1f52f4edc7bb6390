package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

internal object SquadFlagObjectReader : Function1<StarStyle, ShmeUpcomingMatchesQuery.Flag> {
  /**
   * Builds a non-null Flag from the reader; ShmeUpcomingMatchesQuerySquadFlagReader wraps this for lists.
   */
  override fun invoke(reader: StarStyle): ShmeUpcomingMatchesQuery.Flag =
      ShmeUpcomingMatchesQuery.Flag.invoke(reader)
}
