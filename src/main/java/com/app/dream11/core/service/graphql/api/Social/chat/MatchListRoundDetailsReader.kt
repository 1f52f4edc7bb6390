package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function object reading RoundDetails by delegating to its companion invoke.
 */
internal object MatchListRoundDetailsReader : (StarStyle) -> MatchListForGroupQuery.RoundDetails {
  override fun invoke(reader: StarStyle): MatchListForGroupQuery.RoundDetails =
      MatchListForGroupQuery.RoundDetails.Companion.invoke(reader)
}
