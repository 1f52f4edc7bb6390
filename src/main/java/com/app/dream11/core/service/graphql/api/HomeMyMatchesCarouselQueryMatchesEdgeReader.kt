package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * This is the inner reader MatchesEdgesReader passes to `$values`; it matches HomeMyMatchesCarouselQueryEdgeMapper.map.
 */
internal object HomeMyMatchesCarouselQueryMatchesEdgeReader : Function1<StarStyle, HomeMyMatchesCarouselQuery.Edge> {
  public override fun invoke(reader: StarStyle): HomeMyMatchesCarouselQuery.Edge =
      HomeMyMatchesCarouselQuery.Edge.invoke(reader)
}
