/*
 * Adapts ShmeUpcomingMatchesQuery.Edge to Apollo's ResponseFieldMapper interface, delegating all
 * field reading for an edge to Edge.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryEdgeMapper : ResponseFieldMapper<Edge> {
  public override fun map(responseReader: ResponseReader): Edge = Edge.invoke(responseReader)
}
