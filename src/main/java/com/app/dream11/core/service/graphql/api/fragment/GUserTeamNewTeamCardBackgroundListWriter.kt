/*
 * Serializes a nullable list of GUserTeam.NewTeamCardBackground entries into an Apollo
 * ListItemWriter, with one writeObject call per element in list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes list of NewTeamCardBackground objects.
 */
private object `GUserTeamNewTeamCardBackgroundListWriter` : Function2<List<GUserTeam.NewTeamCardBackground>?,
    ListItemWriter, Unit> {
  override fun invoke(items: List<GUserTeam.NewTeamCardBackground>?, listItemWriter: ListItemWriter): Unit {
    // A null list makes no writeObject calls at all.
    if (items != null) {
      for (item_i in items) {
        listItemWriter.writeObject(item_i.marshaller())
      }
    }
  }
}
