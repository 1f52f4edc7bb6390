package com.app.dream11.core.service.graphql.api.Social.chat

import o.RatingCompat.Api19Impl

internal object GetMatchListForGroupMarshaller : (List<MatchListForGroupQuery.MatchList>?,
    Api19Impl.Instrument) -> Unit {
  override fun invoke(list: List<MatchListForGroupQuery.MatchList>?, listItemWriter:
      Api19Impl.Instrument): Unit {
    // A null list writes nothing; items are written in list order.
    list?.forEach {
      listItemWriter.values(it.marshaller())
    }
  }
}
