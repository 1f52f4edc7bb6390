package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Hands GBallTimelineAggregatedEventReader to ah$a so nested AggregatedEvent objects are parsed
 * the same way.
 */
internal object GBallTimelineAggregatedEventFieldReader :
    Function1<removeCancellable.a_2, GBallTimeline.AggregatedEvent> {
  override fun invoke(reader: removeCancellable.a_2): GBallTimeline.AggregatedEvent =
      reader.readObject<GBallTimeline.AggregatedEvent>(GBallTimelineAggregatedEventReader)
}
