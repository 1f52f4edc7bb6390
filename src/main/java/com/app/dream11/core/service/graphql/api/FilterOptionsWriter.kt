/*
 * Writes a nullable FilterOption list into an Apollo list field by passing each item's marshaller
 * to the list writer, keeping list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FilterOptionsWriter : Function2<List<FilterOption>?, ListItemWriter, Unit> {
  override fun invoke(list: List<FilterOption>?, listItemWriter: ListItemWriter) {
    // A null list writes no items.
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
