/*
 * Adapts HomeMyMatchesCarouselQuery.Edge's companion reader to ResponseFieldMapper. map forwards
 * the reader to Edge.invoke, so both ways of reading yield identical edges.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class HomeMyMatchesCarouselQueryEdgeMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.Edge> {
  public override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.Edge =
      HomeMyMatchesCarouselQuery.Edge.invoke(responseReader)
}
