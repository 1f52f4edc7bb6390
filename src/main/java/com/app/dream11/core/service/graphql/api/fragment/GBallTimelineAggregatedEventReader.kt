package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Same parse as AggregatedEventMapper, but as a Function1 for use with ah$a.
 */
internal object GBallTimelineAggregatedEventReader :
    Function1<removeCancellable, GBallTimeline.AggregatedEvent> {
  override fun invoke(reader: removeCancellable): GBallTimeline.AggregatedEvent =
      GBallTimeline.AggregatedEvent.invoke(reader)
}
