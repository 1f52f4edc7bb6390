package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

internal object Squad1FlagWithNameObjectReader :
    Function1<StarStyle, ShmeUpcomingMatchesQuery.FlagWithName1> {
  /**
   * Builds a non-null FlagWithName1; Squad1FlagWithNameReader wraps this for list items.
   */
  override fun invoke(reader: StarStyle): ShmeUpcomingMatchesQuery.FlagWithName1 =
      ShmeUpcomingMatchesQuery.FlagWithName1.invoke(reader)
}
