package com.app.dream11.core.service.graphql.api.Social.chat

import o.RatingCompat.Api19Impl

internal object MatchListMarshaller : (List<MatchListForGroupQuery.Edge>?, Api19Impl.Instrument) ->
    Unit {
  override fun invoke(list: List<MatchListForGroupQuery.Edge>?, listItemWriter: Api19Impl.Instrument
      ): Unit {
    // A null list writes nothing; a null edge is passed on as null.
    list?.forEach {
      listItemWriter.values(it?.marshaller())
    }
  }
}
