/*
 * Implements ResponseFieldMapper for Edge. Map forwards the ResponseReader unchanged to Edge's
 * companion invoke and returns the Edge it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyCommentaryQueryEdgeMapper : ResponseFieldMapper<FantasyCommentaryQuery.Edge> {
  override fun map(responseReader: ResponseReader): FantasyCommentaryQuery.Edge =
      FantasyCommentaryQuery.Edge.invoke(responseReader)
}
