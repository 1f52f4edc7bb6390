package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle

/**
 * This is the inner reader SquadFlagFieldReader passes to `$values`; it matches FlagMapper.map.
 */
internal object SquadFlagReader : Function1<StarStyle, HomeMyMatchesCarouselQuery.Flag> {
  public override fun invoke(reader: StarStyle): HomeMyMatchesCarouselQuery.Flag =
      HomeMyMatchesCarouselQuery.Flag.invoke(reader)
}
