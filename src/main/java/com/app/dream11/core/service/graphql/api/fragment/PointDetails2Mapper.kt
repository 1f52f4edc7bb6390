package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * PointDetails2 is what TeamPointDetailsInfo1PointDetailsReader returns, and both call the same
 * invoke.
 */
class PointDetails2Mapper : addCancellable<GBallTimeline.PointDetails2> {
  override fun map(responseReader: removeCancellable): GBallTimeline.PointDetails2 =
      GBallTimeline.PointDetails2.invoke(responseReader)
}
