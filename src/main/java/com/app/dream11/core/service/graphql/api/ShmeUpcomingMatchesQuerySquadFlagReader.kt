package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

internal object ShmeUpcomingMatchesQuerySquadFlagReader : Function1<StarStyle.ListItemReader, ShmeUpcomingMatchesQuery.Flag> {
  /**
   * A null from readObject passes through; any other type fails the cast.
   */
  override fun invoke(reader: StarStyle.ListItemReader): ShmeUpcomingMatchesQuery.Flag =
      reader.readObject(SquadFlagObjectReader)
}
