package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Lets ResponseFieldMapper callers parse an AggregatedEvent through GBallTimeline.AggregatedEvent's own
 * invoke.
 */
class AggregatedEventMapper : ResponseFieldMapper<GBallTimeline.AggregatedEvent> {
  override fun map(responseReader: removeCancellable): GBallTimeline.AggregatedEvent =
      GBallTimeline.AggregatedEvent.invoke(responseReader)
}
