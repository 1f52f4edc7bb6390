/*
 * Reads a single list element as a GBallTimeline.AggregatedEvent, delegating the nested object to
 * GBallTimelineAggregatedEventReader for parsing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object GBallTimelineAggregatedEventFieldReader :
    Function1<ListItemReader, GBallTimeline.AggregatedEvent> {
  override fun invoke(reader: ListItemReader): GBallTimeline.AggregatedEvent =
      reader.readObject<GBallTimeline.AggregatedEvent>(GBallTimelineAggregatedEventReader)
}
