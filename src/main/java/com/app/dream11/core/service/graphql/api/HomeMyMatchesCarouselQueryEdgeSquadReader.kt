package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This is the inner reader HomeMyMatchesCarouselQueryEdgeSquadsReader passes to `$values`; it matches HomeMyMatchesCarouselQuerySquadMapper.map.
 */
internal object HomeMyMatchesCarouselQueryEdgeSquadReader : Function1<ResponseReader, HomeMyMatchesCarouselQuery.Squad> {
  public override fun invoke(reader: ResponseReader): HomeMyMatchesCarouselQuery.Squad =
      HomeMyMatchesCarouselQuery.Squad.invoke(reader)
}
