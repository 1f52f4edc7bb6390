/*
 * Turns an object reader into an Edge1 by calling its constructor, and CustomMatchesEdges uses it
 * for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomMatchesEdges1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Edge1> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Edge1 =
      ShmeUpcomingMatchesQuery.Edge1(reader)
}
