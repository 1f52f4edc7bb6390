package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

/**
 * This is the inner reader MatchesEdgesReader passes to `$values`; it matches EdgeMapper.map.
 */
internal object MatchesEdgeReader : Function1<StarStyle, HomeMyMatchesCarouselQuery.Edge> {
  public override fun invoke(reader: StarStyle): HomeMyMatchesCarouselQuery.Edge =
      HomeMyMatchesCarouselQuery.Edge.invoke(reader)
}
