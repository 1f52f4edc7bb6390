package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Unnumbered PointDetails, while each numbered PointDetails type has its own mapper.
 */
class PointDetailsMapper : addCancellable<GBallTimeline.PointDetails> {
  override fun map(responseReader: removeCancellable): GBallTimeline.PointDetails =
      GBallTimeline.PointDetails.invoke(responseReader)
}
