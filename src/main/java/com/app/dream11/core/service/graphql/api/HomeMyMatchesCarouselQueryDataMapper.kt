/*
 * Lets HomeMyMatchesCarouselQuery.Data be read through Apollo's ResponseFieldMapper interface. map
 * hands the reader straight to Data.invoke, so both paths give the same Data.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class HomeMyMatchesCarouselQueryDataMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.Data> {
  public override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.Data =
      HomeMyMatchesCarouselQuery.Data.invoke(responseReader)
}
