/*
 * Serializes a list of GBallTimeline.PlayersPointDetailsInfo, writing one object entry per element
 * from that element's marshaller, keeping list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GBallTimelinePlayersPointDetailsInfoListWriter :
    Function2<List<GBallTimeline.PlayersPointDetailsInfo>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GBallTimeline.PlayersPointDetailsInfo>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list is handled by writing nothing, so it produces the same output here as an empty
    // list.
    if (list != null) {
      for (listItem_ in list) {
        listItemWriter.writeObject(listItem_.marshaller())
      }
    }
  }
}
