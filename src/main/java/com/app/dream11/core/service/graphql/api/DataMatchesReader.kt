package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

/**
 * Gives the same result as MatchesMapper.map, but as a Function1 value.
 */
internal object DataMatchesReader : Function1<StarStyle, HomeMyMatchesCarouselQuery.Matches> {
  public override fun invoke(reader: StarStyle): HomeMyMatchesCarouselQuery.Matches =
      HomeMyMatchesCarouselQuery.Matches.invoke(reader)
}
