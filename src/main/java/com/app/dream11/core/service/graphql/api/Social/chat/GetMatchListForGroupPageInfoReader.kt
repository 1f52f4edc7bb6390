package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Reads PageInfo1, a separate type from PageInfo, through its Companion.
 */
internal object GetMatchListForGroupPageInfoReader : (StarStyle) ->
    MatchListForGroupQuery.PageInfo1 {
  override fun invoke(reader: StarStyle): MatchListForGroupQuery.PageInfo1 =
      MatchListForGroupQuery.PageInfo1.Companion.invoke(reader)
}
