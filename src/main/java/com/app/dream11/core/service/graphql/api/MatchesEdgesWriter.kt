package com.app.dream11.core.service.graphql.api

import o.RatingCompat

internal object MatchesEdgesWriter :
    Function2<List<HomeMyMatchesCarouselQuery.Edge?>?, RatingCompat.Api19Impl.Instrument, Unit> {
  public override fun invoke(
    list: List<HomeMyMatchesCarouselQuery.Edge?>?,
    listItemWriter: RatingCompat.Api19Impl.Instrument,
  ) {
    // A null edge is passed to listItemWriter as null, not skipped, and a null list writes
    // nothing.
    list?.forEach { listItemWriter.values(it?.marshaller()) }
  }
}
