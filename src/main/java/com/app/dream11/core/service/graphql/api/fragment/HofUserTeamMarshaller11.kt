/*
 * Writes a list of HofUserTeam.PlayerType values into a list writer, one object per element, in
 * list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object HofUserTeamMarshaller11 : Function2<List<HofUserTeam.PlayerType>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(list: List<HofUserTeam.PlayerType>?, listItemWriter:
      ResponseWriter.ListItemWriter): Unit {
    // Each element supplies its own marshaller for its fields; a null list writes no items at all.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
