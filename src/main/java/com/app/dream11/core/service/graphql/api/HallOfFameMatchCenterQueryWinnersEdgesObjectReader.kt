/*
 * Reads one Edge1 list element. The plain Edge1 reader is handed to the object reader, so Edge1's
 * companion invoke parses the element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryWinnersEdgesObjectReader :
    Function1<ResponseReader.ObjectReader<Edge1>, Edge1> {
  override
      fun invoke(reader: ResponseReader.ObjectReader<Edge1>): Edge1 = reader.read(HallOfFameMatchCenterQueryWinnersEdgeReader)
}
