package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

/**
 * Decodes an Edge through `$values`, and MatchesEdgeReader reads the inner object.
 */
internal object MatchesEdgesReader : Function1<StarStyle.values, HomeMyMatchesCarouselQuery.Edge> {
  public override fun invoke(reader: StarStyle.values): HomeMyMatchesCarouselQuery.Edge =
      reader.`$values`<HomeMyMatchesCarouselQuery.Edge>(MatchesEdgeReader)
}
