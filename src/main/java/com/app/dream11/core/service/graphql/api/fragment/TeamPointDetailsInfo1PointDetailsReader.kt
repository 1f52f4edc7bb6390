package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * The result type is PointDetails2, matching what PointDetails2Mapper produces.
 */
internal object TeamPointDetailsInfo1PointDetailsReader :
    Function1<removeCancellable, GBallTimeline.PointDetails2> {
  override fun invoke(reader: removeCancellable): GBallTimeline.PointDetails2 =
      GBallTimeline.PointDetails2.invoke(reader)
}
