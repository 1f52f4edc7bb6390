/*
 * Serializes a nullable list of GUserTeam.Player entries by passing each element's marshaller to
 * the ListItemWriter, keeping list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes list of Player objects.
 */
private object `GUserTeamPlayerListWriter` : Function2<List<GUserTeam.Player>?, ListItemWriter, Unit> {
  override fun invoke(items: List<GUserTeam.Player>?, listItemWriter: ListItemWriter): Unit {
    // Null input writes nothing, and an empty list makes no calls either.
    if (items != null) {
      for (item_i in items) {
        listItemWriter.writeObject(item_i.marshaller())
      }
    }
  }
}
