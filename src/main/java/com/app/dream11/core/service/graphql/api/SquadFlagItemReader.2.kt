package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Per-item parser that SquadFlagReader hands to readObject for each element.
 */
internal object SquadFlagItemReader : Function1<ResponseReader, MyMatchesCarouselQuery.Flag> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Flag =
      MyMatchesCarouselQuery.Flag.invoke(reader)
}
