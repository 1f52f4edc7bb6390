/*
 * Serialises a nullable list of nullable ProfilePic items into a response list writer, writing one
 * object per element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.ProfilePic
import com.apollographql.apollo.api.internal.ResponseWriter

internal object HallOfFameMatchCenterQueryEdge1ProfilePicsWriter :
    Function2<List<ProfilePic?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProfilePic?>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    // A null list writes nothing.
    if (list != null)
      for (listItem in list) {
        // A null element becomes a null marshaller instead of being dropped.
        listItemWriter.writeObject(listItem?.marshaller())
      }
  }
}
