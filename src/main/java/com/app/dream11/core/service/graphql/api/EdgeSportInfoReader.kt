package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Gives the same result as SportInfoMapper.map, but as a Function1 value.
 */
internal object EdgeSportInfoReader : Function1<StarStyle, HomeMyMatchesCarouselQuery.SportInfo> {
  public override fun invoke(reader: StarStyle): HomeMyMatchesCarouselQuery.SportInfo =
      HomeMyMatchesCarouselQuery.SportInfo.invoke(reader)
}
