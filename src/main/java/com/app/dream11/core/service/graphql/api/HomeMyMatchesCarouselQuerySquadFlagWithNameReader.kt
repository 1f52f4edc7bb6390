package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Gives the same result as HomeMyMatchesCarouselQueryFlagWithNameMapper.map, but as a Function1 value.
 */
internal object HomeMyMatchesCarouselQuerySquadFlagWithNameReader : Function1<ResponseReader,
    HomeMyMatchesCarouselQuery.FlagWithName> {
  public override fun invoke(reader: ResponseReader): HomeMyMatchesCarouselQuery.FlagWithName =
      HomeMyMatchesCarouselQuery.FlagWithName.invoke(reader)
}
