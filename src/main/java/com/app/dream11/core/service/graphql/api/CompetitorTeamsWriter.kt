/*
 * Writes a list of competitor teams into a ListItemWriter in list order, each item as an object
 * through its own marshaller; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CompetitorTeamsWriter : Function2<List<CompareTeamQuery.CompetitorTeam>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CompareTeamQuery.CompetitorTeam>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
