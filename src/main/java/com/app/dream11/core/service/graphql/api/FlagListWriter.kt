/*
 * Serializes a list of flags item by item, each through the flag's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

private object FlagListWriter : Function2<List<TourPillsQuery.Flag>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TourPillsQuery.Flag>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
