/*
 * Serializes a list of Flag values item by item through each flag's marshaller; when the list is
 * null, no items are written.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ShmeUpcomingMatchesQuerySquadFlagsWriter : Function2<List<ShmeUpcomingMatchesQuery.Flag>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag>?, listItemWriter: ListItemWriter) {
    list?.forEach { flag -> listItemWriter.writeObject(flag.marshaller()) }
  }
}
