package com.app.dream11.core.service.graphql.api

import o.RatingCompat.Api19Impl.Instrument

internal object SquadFlagsWriter : Function2<List<ShmeUpcomingMatchesQuery.Flag>?, Instrument,
    Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag>?, listItemWriter: Instrument) {
    // A null list writes nothing; flags are written in list order.
    list?.forEach { flag -> listItemWriter.writeObject(flag.marshaller()) }
  }
}
