package com.app.dream11.core.service.graphql.api

import o.RatingCompat.Api19Impl.Instrument

internal object SquadFlagWithNamesWriter :
    Function2<List<ShmeUpcomingMatchesQuery.FlagWithName>?, Instrument, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName>?, listItemWriter: Instrument) {
    // A null list writes nothing; each entry uses its own marshaller, in order.
    list?.forEach { flagWithName -> listItemWriter.writeObject(flagWithName.marshaller()) }
  }
}
