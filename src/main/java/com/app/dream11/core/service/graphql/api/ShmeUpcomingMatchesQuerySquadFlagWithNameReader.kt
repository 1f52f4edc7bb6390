package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

internal object ShmeUpcomingMatchesQuerySquadFlagWithNameReader :
    Function1<StarStyle.ListItemReader, ShmeUpcomingMatchesQuery.FlagWithName> {
  /**
   * A null from readObject stays null; any other type fails the nullable cast.
   */
  override fun invoke(reader: StarStyle.ListItemReader): ShmeUpcomingMatchesQuery.FlagWithName =
      reader.readObject(SquadFlagWithNameObjectReader)
}
