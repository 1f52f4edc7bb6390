package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function object reading the GetMatchListForGroup field via its companion invoke.
 */
internal object DataGetMatchListForGroupReader : (StarStyle) ->
    MatchListForGroupQuery.GetMatchListForGroup {
  override fun invoke(reader: StarStyle): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.Companion.invoke(reader)
}
