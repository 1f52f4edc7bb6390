/*
 * Writes each FlagWithName into a response list as an object through its marshaller, keeping list
 * order; a null list writes nothing at all.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ShmeUpcomingMatchesQuerySquadFlagWithNamesWriter :
    Function2<List<ShmeUpcomingMatchesQuery.FlagWithName>?, ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName>?, listItemWriter: ListItemWriter) {
    list?.forEach { flagWithName -> listItemWriter.writeObject(flagWithName.marshaller()) }
  }
}
