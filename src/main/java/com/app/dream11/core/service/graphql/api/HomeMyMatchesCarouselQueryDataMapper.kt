package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle
import o.isRated

/**
 * Stateless; map only returns Data.invoke(responseReader), so parsing lives in Data.
 */
public class HomeMyMatchesCarouselQueryDataMapper : isRated<HomeMyMatchesCarouselQuery.Data> {
  public override fun map(responseReader: StarStyle): HomeMyMatchesCarouselQuery.Data =
      HomeMyMatchesCarouselQuery.Data.invoke(responseReader)
}
