/*
 * Reads a single list element as a nested Edge object. readObject supplies a reader for that
 * object, and FantasyCommentaryQueryFantasyCommentaryEdgeReader builds the Edge from it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyCommentaryQueryFantasyCommentaryEdgesListItemReader : Function1<ResponseReader.ListItemReader,
    FantasyCommentaryQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): FantasyCommentaryQuery.Edge =
      reader.readObject(FantasyCommentaryQueryFantasyCommentaryEdgeReader)
}
