/*
 * Wraps GBallTimeline.AggregatedEvent.invoke as a function object, which
 * GBallTimelineAggregatedEventFieldReader uses to parse each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GBallTimelineAggregatedEventReader :
    Function1<ResponseReader, GBallTimeline.AggregatedEvent> {
  override fun invoke(reader: ResponseReader): GBallTimeline.AggregatedEvent =
      GBallTimeline.AggregatedEvent.invoke(reader)
}
