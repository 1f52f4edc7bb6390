/*
 * Writes a list of GBallTimeline.TeamPointDetailsInfo1 whose elements may themselves be null,
 * giving one object entry per element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GBallTimelineTeamPointDetailsInfo1ListWriter :
    Function2<List<GBallTimeline.TeamPointDetailsInfo1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GBallTimeline.TeamPointDetailsInfo1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (listItem_ in list) {
        // Null elements are not skipped: they reach writeObject as a null marshaller.
        listItemWriter.writeObject(listItem_?.marshaller())
      }
    }
  }
}
