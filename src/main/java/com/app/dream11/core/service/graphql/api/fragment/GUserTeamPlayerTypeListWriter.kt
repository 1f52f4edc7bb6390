/*
 * Serializes a nullable list of GUserTeam.PlayerType entries by writing each element's marshaller
 * to the ListItemWriter in order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes list of PlayerType objects.
 */
private object `GUserTeamPlayerTypeListWriter` : Function2<List<GUserTeam.PlayerType>?, ListItemWriter, Unit> {
  override fun invoke(items: List<GUserTeam.PlayerType>?, listItemWriter: ListItemWriter): Unit {
    // A null list is skipped entirely, so no writeObject call is made.
    if (items != null) {
      for (item_i in items) {
        listItemWriter.writeObject(item_i.marshaller())
      }
    }
  }
}
