package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Gives the same result as SportInfoMapper.map, but as a Function1 value.
 */
internal object EdgeSportInfoReader : Function1<ResponseReader, HomeMyMatchesCarouselQuery.SportInfo> {
  public override fun invoke(reader: ResponseReader): HomeMyMatchesCarouselQuery.SportInfo =
      HomeMyMatchesCarouselQuery.SportInfo.invoke(reader)
}
