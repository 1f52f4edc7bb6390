package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Hands GBallTimelineAggregatedEventReader to ah$a so nested AggregatedEvent objects are parsed
 * the same way.
 */
internal object GBallTimelineAggregatedEventFieldReader :
    Function1<ResponseListReader, GBallTimeline.AggregatedEvent> {
  override fun invoke(reader: ResponseListReader): GBallTimeline.AggregatedEvent =
      reader.readObject<GBallTimeline.AggregatedEvent>(GBallTimelineAggregatedEventReader)
}
