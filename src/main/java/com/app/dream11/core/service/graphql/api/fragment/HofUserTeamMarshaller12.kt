/*
 * Writes a list of HofUserTeam.Player values into a list writer, emitting one object per element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object HofUserTeamMarshaller12 : Function2<List<HofUserTeam.Player>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(list: List<HofUserTeam.Player>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    // Field writing is left to each player's marshaller; a null list leaves the writer without
    // items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
