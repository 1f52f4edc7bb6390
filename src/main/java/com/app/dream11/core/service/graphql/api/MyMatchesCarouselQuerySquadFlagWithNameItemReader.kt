package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Per-item parser that MyMatchesCarouselQuerySquadFlagWithNameReader hands to readObject for each element.
 */
internal object MyMatchesCarouselQuerySquadFlagWithNameItemReader : Function1<ResponseReader, MyMatchesCarouselQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.FlagWithName =
      MyMatchesCarouselQuery.FlagWithName.invoke(reader)
}
