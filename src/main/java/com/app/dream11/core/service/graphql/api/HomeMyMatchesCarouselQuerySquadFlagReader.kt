package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This is the inner reader SquadFlagFieldReader passes to `$values`; it matches HomeMyMatchesCarouselQueryFlagMapper.map.
 */
internal object HomeMyMatchesCarouselQuerySquadFlagReader : Function1<ResponseReader, HomeMyMatchesCarouselQuery.Flag> {
  public override fun invoke(reader: ResponseReader): HomeMyMatchesCarouselQuery.Flag =
      HomeMyMatchesCarouselQuery.Flag.invoke(reader)
}
