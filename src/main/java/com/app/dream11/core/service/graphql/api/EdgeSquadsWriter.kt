package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeSquadsWriter :
    Function2<List<HomeMyMatchesCarouselQuery.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(
    list: List<HomeMyMatchesCarouselQuery.Squad>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    // A null list writes no elements, and the items are written in list order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
