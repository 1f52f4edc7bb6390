package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

internal object SquadFlagWithNameObjectReader :
    Function1<StarStyle, ShmeUpcomingMatchesQuery.FlagWithName> {
  /**
   * Builds a non-null FlagWithName; ShmeUpcomingMatchesQuerySquadFlagWithNameReader wraps this for list items.
   */
  override fun invoke(reader: StarStyle): ShmeUpcomingMatchesQuery.FlagWithName =
      ShmeUpcomingMatchesQuery.FlagWithName.invoke(reader)
}
