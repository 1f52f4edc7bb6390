package com.app.dream11.core.service.graphql.api

import o.RatingCompat.StarStyle
import o.isRated

/**
 * Stateless; map only returns Data.invoke(responseReader), so parsing lives in Data.
 */
public class DataMapper : isRated<HomeMyMatchesCarouselQuery.Data> {
  public override fun map(responseReader: StarStyle): HomeMyMatchesCarouselQuery.Data =
      HomeMyMatchesCarouselQuery.Data.invoke(responseReader)
}
