/*
 * Serializes a nullable list of UserTeam objects through a ListItemWriter.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object UserTeamListWriter :
    Function2<List<MultiTeamJoinSelectionQuery.UserTeam>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<MultiTeamJoinSelectionQuery.UserTeam>?,
    listItemWriter: ListItemWriter
  ): Unit {
    // A null list writes nothing; otherwise each team is written in list order through its own
    // marshaller.
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
