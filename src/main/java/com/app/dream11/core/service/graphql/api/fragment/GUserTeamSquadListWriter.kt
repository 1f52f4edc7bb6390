/*
 * Serializes a nullable list of GUserTeam.Squad entries into a ListItemWriter, one writeObject
 * call per squad in list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes list of Squad objects.
 */
private object `GUserTeamSquadListWriter` : Function2<List<GUserTeam.Squad>?, ListItemWriter, Unit> {
  override fun invoke(items: List<GUserTeam.Squad>?, listItemWriter: ListItemWriter): Unit {
    // Null input leaves the writer untouched.
    if (items != null) {
      for (item_i in items) {
        listItemWriter.writeObject(item_i.marshaller())
      }
    }
  }
}
