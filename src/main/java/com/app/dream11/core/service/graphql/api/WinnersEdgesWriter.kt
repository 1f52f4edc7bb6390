/*
 * Writes the edges list back out, marshalling each Edge in list order as one object item; a null
 * list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object WinnersEdgesWriter : Function2<List<HallOfFameWinnerListQuery.Edge>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<HallOfFameWinnerListQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach {
        listItemWriter.writeObject(it.marshaller())
    }
  }
}
