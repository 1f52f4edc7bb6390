package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * This is the inner reader HomeMyMatchesCarouselQueryEdgeSquadsReader passes to `$values`; it matches HomeMyMatchesCarouselQuerySquadMapper.map.
 */
internal object HomeMyMatchesCarouselQueryEdgeSquadReader : Function1<StarStyle, HomeMyMatchesCarouselQuery.Squad> {
  public override fun invoke(reader: StarStyle): HomeMyMatchesCarouselQuery.Squad =
      HomeMyMatchesCarouselQuery.Squad.invoke(reader)
}
