package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Reads PageInfo, distinct from PageInfo1, via its Companion invoke.
 */
internal object MatchListPageInfoReader : (StarStyle) -> MatchListForGroupQuery.PageInfo {
  override fun invoke(reader: StarStyle): MatchListForGroupQuery.PageInfo =
      MatchListForGroupQuery.PageInfo.Companion.invoke(reader)
}
