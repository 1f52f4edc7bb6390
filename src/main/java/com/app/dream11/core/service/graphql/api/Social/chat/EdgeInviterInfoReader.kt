package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Reads InviterInfo through Companion, not Companion_2 like most types here.
 */
internal object EdgeInviterInfoReader : (StarStyle) -> MatchListForGroupQuery.InviterInfo {
  override fun invoke(reader: StarStyle): MatchListForGroupQuery.InviterInfo =
      MatchListForGroupQuery.InviterInfo.Companion.invoke(reader)
}
