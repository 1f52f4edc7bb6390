/*
 * A singleton Function1 that builds an Edge from a ResponseReader via Edge's companion invoke.
 * FantasyCommentaryQueryFantasyCommentaryEdgesListItemReader uses it for each nested object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryFantasyCommentaryEdgeReader : Function1<ResponseReader,
    FantasyCommentaryQuery.Edge> {
  override fun invoke(reader: ResponseReader): FantasyCommentaryQuery.Edge =
      FantasyCommentaryQuery.Edge.invoke(reader)
}
