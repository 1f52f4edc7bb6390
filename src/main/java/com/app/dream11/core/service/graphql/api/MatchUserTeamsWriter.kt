/*
 * Writes a user-team list one item at a time in list order, handing each team's marshaller to the
 * list writer; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchUserTeamsWriter : Function2<List<CompareTeamQuery.UserTeam>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<CompareTeamQuery.UserTeam>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }

}
