package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Parses the outer GBallTimeline, and nested types each have their own mapper or reader.
 */
class GBallTimelineMapper : addCancellable<GBallTimeline> {
  override fun map(responseReader: removeCancellable): GBallTimeline = GBallTimeline.invoke(responseReader)
}
