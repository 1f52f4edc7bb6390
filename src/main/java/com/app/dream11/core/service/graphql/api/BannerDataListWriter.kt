/*
 * Writes a nullable Data1 list, emitting each element through its own marshaller in list order; a
 * null list emits no items.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Data1
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object BannerDataListWriter : Function2<List<Data1>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Data1>?, listItemWriter: ListItemWriter): Unit {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
