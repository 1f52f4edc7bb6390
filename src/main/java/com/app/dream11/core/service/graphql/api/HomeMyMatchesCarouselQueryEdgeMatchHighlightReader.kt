package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Gives the same result as HomeMyMatchesCarouselQueryMatchHighlightMapper.map, but as a Function1 value.
 */
internal object HomeMyMatchesCarouselQueryEdgeMatchHighlightReader : Function1<ResponseReader,
    HomeMyMatchesCarouselQuery.MatchHighlight> {
  public override fun invoke(reader: ResponseReader): HomeMyMatchesCarouselQuery.MatchHighlight =
      HomeMyMatchesCarouselQuery.MatchHighlight.invoke(reader)
}
