package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object GBallTimelineTeamPointDetailsInfo1ListWriter :
    Function2<List<GBallTimeline.TeamPointDetailsInfo1?>?, handleOnBackPressed.ListItemWriter, Unit> {
  override fun invoke(list: List<GBallTimeline.TeamPointDetailsInfo1?>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    if (list != null) {
      for (listItem_ in list) {
        // Unlike the other writers, items here may be null and are passed on as null.
        listItemWriter.writeObject(listItem_?.marshaller())
      }
    }
  }
}
