package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Stateless; map only returns SportInfo.invoke(responseReader), so parsing lives in SportInfo.
 */
public class SportInfoMapper : ResponseFieldMapper<HomeMyMatchesCarouselQuery.SportInfo> {
  public override fun map(responseReader: ResponseReader): HomeMyMatchesCarouselQuery.SportInfo =
      HomeMyMatchesCarouselQuery.SportInfo.invoke(responseReader)
}
