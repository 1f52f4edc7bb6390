package com.app.dream11.core.service.graphql.api

import o.RatingCompat

internal object EdgeSquadsWriter :
    Function2<List<HomeMyMatchesCarouselQuery.Squad>?, RatingCompat.Api19Impl.Instrument, Unit> {
  public override fun invoke(
    list: List<HomeMyMatchesCarouselQuery.Squad>?,
    listItemWriter: RatingCompat.Api19Impl.Instrument,
  ) {
    // A null list writes nothing; squads are non-null and are marshalled in list order.
    list?.forEach { listItemWriter.values(it.marshaller()) }
  }
}
