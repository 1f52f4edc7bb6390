package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameObjectReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.FlagWithName> {
  /**
   * Builds a non-null FlagWithName; ShmeUpcomingMatchesQuerySquadFlagWithNameReader wraps this for list items.
   */
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.FlagWithName =
      ShmeUpcomingMatchesQuery.FlagWithName.invoke(reader)
}
