/*
 * Writes each Filter in a list as a nested object through the Filter's own marshaller, and writes
 * no items when the list is null.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SiteFiltersWriter :
    Function2<List<ShmeUpcomingMatchesQuery.Filter>?, ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Filter>?, listItemWriter: ListItemWriter) {
    list?.forEach { filter -> listItemWriter.writeObject(filter.marshaller()) }
  }
}
