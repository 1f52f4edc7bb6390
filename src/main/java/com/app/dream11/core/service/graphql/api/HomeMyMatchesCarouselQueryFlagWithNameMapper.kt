/*
 * Adapts HomeMyMatchesCarouselQuery.FlagWithName.invoke to the ResponseFieldMapper interface. map
 * passes the reader through unchanged and returns whatever FlagWithName.invoke builds from it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class HomeMyMatchesCarouselQueryFlagWithNameMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.FlagWithName> {
  public override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.FlagWithName =
      HomeMyMatchesCarouselQuery.FlagWithName.invoke(responseReader)
}
