/*
 * Writes a list of tours into a response list writer, one object per element, each serialized by
 * that tour's own marshaller; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchHallOfFameToursQueryHallOfFameToursWriter : Function2<List<FetchHallOfFameToursQuery.Tour>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FetchHallOfFameToursQuery.Tour>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
