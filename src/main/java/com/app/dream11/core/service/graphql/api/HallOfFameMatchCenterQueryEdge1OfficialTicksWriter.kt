/*
 * Serialises a nullable list of nullable OfficialTick items into a response list writer, writing
 * one object per element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseWriter

internal object HallOfFameMatchCenterQueryEdge1OfficialTicksWriter :
    Function2<List<OfficialTick?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<OfficialTick?>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    // A null list writes nothing.
    if (list != null)
      for (listItem in list) {
        // A null element is written through a null marshaller, so the position is kept.
        listItemWriter.writeObject(listItem?.marshaller())
      }
  }
}
