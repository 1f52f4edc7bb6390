package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * This is the inner reader SquadFlagFieldReader passes to `$values`; it matches HomeMyMatchesCarouselQueryFlagMapper.map.
 */
internal object HomeMyMatchesCarouselQuerySquadFlagReader : Function1<StarStyle, HomeMyMatchesCarouselQuery.Flag> {
  public override fun invoke(reader: StarStyle): HomeMyMatchesCarouselQuery.Flag =
      HomeMyMatchesCarouselQuery.Flag.invoke(reader)
}
