package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

internal object SquadFlagReader : Function1<StarStyle.values, ShmeUpcomingMatchesQuery.Flag?> {
  /**
   * A null from readObject passes through; any other type fails the cast.
   */
  override fun invoke(reader: StarStyle.values): ShmeUpcomingMatchesQuery.Flag? =
      reader.readObject(SquadFlagObjectReader) as ShmeUpcomingMatchesQuery.Flag?
}
