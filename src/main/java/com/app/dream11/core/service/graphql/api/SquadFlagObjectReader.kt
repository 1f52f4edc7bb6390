package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagObjectReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Flag> {
  /**
   * Builds a non-null Flag from the reader; ShmeUpcomingMatchesQuerySquadFlagReader wraps this for lists.
   */
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Flag =
      ShmeUpcomingMatchesQuery.Flag.invoke(reader)
}
