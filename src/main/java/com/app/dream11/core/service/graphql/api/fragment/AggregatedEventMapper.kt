package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Lets addCancellable callers parse an AggregatedEvent through GBallTimeline.AggregatedEvent's own
 * invoke.
 */
class AggregatedEventMapper : addCancellable<GBallTimeline.AggregatedEvent> {
  override fun map(responseReader: removeCancellable): GBallTimeline.AggregatedEvent =
      GBallTimeline.AggregatedEvent.invoke(responseReader)
}
