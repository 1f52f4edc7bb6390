package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchesEdgesWriter :
    Function2<List<HomeMyMatchesCarouselQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(
    list: List<HomeMyMatchesCarouselQuery.Edge?>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    // A null list writes no elements, while a null edge is passed to writeObject as a null
    // marshaller.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
