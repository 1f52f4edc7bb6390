package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

internal object Squad1FlagReader : Function1<StarStyle.ListItemReader, ShmeUpcomingMatchesQuery.Flag1> {
  /**
   * A null from readObject passes through; any other type fails the cast.
   */
  override fun invoke(reader: StarStyle.ListItemReader): ShmeUpcomingMatchesQuery.Flag1 =
      reader.readObject(Squad1FlagObjectReader)
}
