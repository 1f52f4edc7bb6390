/*
 * Writes a list of GBallTimeline.AggregatedEvent as object entries, each produced by that event's
 * marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GBallTimelineAggregatedEventListWriter : Function2<List<GBallTimeline.AggregatedEvent>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GBallTimeline.AggregatedEvent>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list adds no entries rather than failing; an empty list behaves the same.
    if (list != null) {
      for (listItem_ in list) {
        listItemWriter.writeObject(listItem_.marshaller())
      }
    }
  }
}
