/*
 * Builds one Edge from a response reader via Edge's companion factory; the edges list reader
 * passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListEdgeItemReader : (ResponseReader) -> MatchListForGroupQuery.Edge {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.Edge =
      MatchListForGroupQuery.Edge.Companion.invoke(reader)
}
