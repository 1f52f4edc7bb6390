/*
 * Reads one Edge list element. The plain Edge reader is handed to the object reader, so Edge's
 * companion invoke parses the element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryPaginatedMatchesEdgesObjectReader :
    Function1<ResponseReader.ObjectReader<Edge>, Edge> {
  override
      fun invoke(reader: ResponseReader.ObjectReader<Edge>): Edge = reader.read(HallOfFameMatchCenterQueryPaginatedMatchesEdgeReader)
}
