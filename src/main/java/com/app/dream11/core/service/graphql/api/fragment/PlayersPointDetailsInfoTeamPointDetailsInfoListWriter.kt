/*
 * Serializes a list of GBallTimeline.TeamPointDetailsInfo by writing each element's marshaller as
 * one object entry, in list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayersPointDetailsInfoTeamPointDetailsInfoListWriter : Function2<List<GBallTimeline.TeamPointDetailsInfo>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GBallTimeline.TeamPointDetailsInfo>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, so an absent list and an empty list give identical output here.
    if (list != null) {
      for (listItem_ in list) {
        listItemWriter.writeObject(listItem_.marshaller())
      }
    }
  }
}
