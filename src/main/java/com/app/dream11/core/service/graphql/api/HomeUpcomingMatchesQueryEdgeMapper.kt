package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts Edge's companion invoke to ResponseFieldMapper; it does all the field parsing.
 */
class HomeUpcomingMatchesQueryEdgeMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Edge> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Edge =
      HomeUpcomingMatchesQuery.Edge.invoke(responseReader)
}
