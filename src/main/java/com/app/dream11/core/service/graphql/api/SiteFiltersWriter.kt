package com.app.dream11.core.service.graphql.api

import o.RatingCompat.Api19Impl.Instrument

internal object SiteFiltersWriter :
    Function2<List<ShmeUpcomingMatchesQuery.Filter>?, Instrument, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Filter>?, listItemWriter: Instrument) {
    // A null list writes nothing; filters go out in list order.
    list?.forEach { filter -> listItemWriter.writeObject(filter.marshaller()) }
  }
}
