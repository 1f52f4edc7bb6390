package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Parses the outer GBallTimeline, and nested types each have their own mapper or reader.
 */
class GBallTimelineMapper : ResponseFieldMapper<GBallTimeline> {
  override fun map(responseReader: removeCancellable): GBallTimeline = GBallTimeline.invoke(responseReader)
}
