/*
 * Exposes the upcoming-matches Edge parser as an Apollo ResponseFieldMapper; each map call passes
 * the reader straight to Edge.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HomeUpcomingMatchesQueryEdgeMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Edge> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Edge =
      HomeUpcomingMatchesQuery.Edge.invoke(responseReader)
}
