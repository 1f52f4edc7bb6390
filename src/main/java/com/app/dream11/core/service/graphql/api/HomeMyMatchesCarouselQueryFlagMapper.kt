/*
 * Exposes HomeMyMatchesCarouselQuery.Flag's companion reader as a ResponseFieldMapper. map only
 * forwards the reader to Flag.invoke, so results match exactly.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class HomeMyMatchesCarouselQueryFlagMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.Flag> {
  public override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.Flag =
      HomeMyMatchesCarouselQuery.Flag.invoke(responseReader)
}
