package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function object reading an Edge's Contest field through the Contest companion.
 */
internal object EdgeContestReader : (StarStyle) -> MatchListForGroupQuery.Contest {
  override fun invoke(reader: StarStyle): MatchListForGroupQuery.Contest =
      MatchListForGroupQuery.Contest.Companion.invoke(reader)
}
