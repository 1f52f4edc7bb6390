package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Per-item parser that MyMatchesCarouselQuerySquadFlagReader hands to readObject for each element.
 */
internal object MyMatchesCarouselQuerySquadFlagItemReader : Function1<ResponseReader, MyMatchesCarouselQuery.Flag> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Flag =
      MyMatchesCarouselQuery.Flag.invoke(reader)
}
