/*
 * Serializes a nullable list of GUserTeam.PlayerRole entries into a ListItemWriter, one object per
 * element in list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes list of PlayerRole objects.
 */
private object `GUserTeamPlayerRoleListWriter` : Function2<List<GUserTeam.PlayerRole>?, ListItemWriter, Unit> {
  override fun invoke(items: List<GUserTeam.PlayerRole>?, listItemWriter: ListItemWriter): Unit {
    // For example, three roles yield three writeObject calls, and null yields none.
    if (items != null) {
      for (item_i in items) {
        listItemWriter.writeObject(item_i.marshaller())
      }
    }
  }
}
