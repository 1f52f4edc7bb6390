package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle
import o.isRated

/**
 * Stateless; map only returns FlagWithName.invoke(responseReader), so parsing lives in
 * FlagWithName.
 */
public class FlagWithNameMapper : isRated<HomeMyMatchesCarouselQuery.FlagWithName> {
  public override fun map(responseReader: StarStyle): HomeMyMatchesCarouselQuery.FlagWithName =
      HomeMyMatchesCarouselQuery.FlagWithName.invoke(responseReader)
}
