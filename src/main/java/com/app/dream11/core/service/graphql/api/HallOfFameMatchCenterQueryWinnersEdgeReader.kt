/*
 * A function object that reads an Edge1 from a response reader. It delegates entirely to Edge1's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryWinnersEdgeReader : Function1<ResponseReader, Edge1> {
  override fun invoke(reader: ResponseReader): Edge1 = Edge1.invoke(reader)
}
