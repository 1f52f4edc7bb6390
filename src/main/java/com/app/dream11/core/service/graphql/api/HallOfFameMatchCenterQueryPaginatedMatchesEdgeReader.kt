/*
 * A function object that reads an Edge from a response reader. It delegates entirely to Edge's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryPaginatedMatchesEdgeReader :
    Function1<ResponseReader, Edge> {
  override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}
