package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets ResponseFieldMapper callers parse an AggregatedEvent through GBallTimeline.AggregatedEvent's own
 * invoke.
 */
class AggregatedEventMapper : ResponseFieldMapper<GBallTimeline.AggregatedEvent> {
  override fun map(responseReader: ResponseReader): GBallTimeline.AggregatedEvent =
      GBallTimeline.AggregatedEvent.invoke(responseReader)
}
