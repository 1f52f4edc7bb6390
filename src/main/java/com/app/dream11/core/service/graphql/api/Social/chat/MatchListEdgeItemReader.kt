package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Per-element reader for Edge, applied by MatchListEdgesReader to each item.
 */
internal object MatchListEdgeItemReader : (StarStyle) -> MatchListForGroupQuery.Edge {
  override fun invoke(reader: StarStyle): MatchListForGroupQuery.Edge =
      MatchListForGroupQuery.Edge.Companion.invoke(reader)
}
