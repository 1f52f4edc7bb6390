package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This is the inner reader MatchesEdgesReader passes to `$values`; it matches HomeMyMatchesCarouselQueryEdgeMapper.map.
 */
internal object HomeMyMatchesCarouselQueryMatchesEdgeReader : Function1<ResponseReader, HomeMyMatchesCarouselQuery.Edge> {
  public override fun invoke(reader: ResponseReader): HomeMyMatchesCarouselQuery.Edge =
      HomeMyMatchesCarouselQuery.Edge.invoke(reader)
}
