/*
 * Writes each Edge through its marshaller; a null edge passes null to writeObject, and a null list
 * writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MyMatchesCarouselQueryMatchesEdgesWriter : Function2<List<MyMatchesCarouselQuery.Edge?>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<MyMatchesCarouselQuery.Edge?>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
