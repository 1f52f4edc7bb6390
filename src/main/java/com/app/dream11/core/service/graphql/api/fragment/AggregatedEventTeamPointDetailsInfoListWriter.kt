/*
 * Serializes a list of GBallTimeline.TeamPointDetailsInfo2 by writing each element's marshaller as
 * one object entry, in list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AggregatedEventTeamPointDetailsInfoListWriter : Function2<List<GBallTimeline.TeamPointDetailsInfo2>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GBallTimeline.TeamPointDetailsInfo2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, so an absent list and an empty one both add no entries here.
    if (list != null) {
      for (listItem_ in list) {
        listItemWriter.writeObject(listItem_.marshaller())
      }
    }
  }
}
