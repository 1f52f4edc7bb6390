package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle
import o.isRated

/**
 * Parses one Edge by delegating the reader to its companion invoke.
 */
public class EdgeCompanionMapper : isRated<MatchListForGroupQuery.Edge> {
  override fun map(responseReader: StarStyle): MatchListForGroupQuery.Edge =
      MatchListForGroupQuery.Edge.Companion.invoke(responseReader)
}
