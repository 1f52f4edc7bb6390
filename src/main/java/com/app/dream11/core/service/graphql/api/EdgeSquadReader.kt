package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

/**
 * This is the inner reader EdgeSquadsReader passes to `$values`; it matches SquadMapper.map.
 */
internal object EdgeSquadReader : Function1<StarStyle, HomeMyMatchesCarouselQuery.Squad> {
  public override fun invoke(reader: StarStyle): HomeMyMatchesCarouselQuery.Squad =
      HomeMyMatchesCarouselQuery.Squad.invoke(reader)
}
