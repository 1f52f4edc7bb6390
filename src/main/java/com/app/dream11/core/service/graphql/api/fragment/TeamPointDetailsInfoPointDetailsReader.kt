package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * The result type is PointDetails1, not the unnumbered PointDetails.
 */
internal object TeamPointDetailsInfoPointDetailsReader :
    Function1<removeCancellable, GBallTimeline.PointDetails1> {
  override fun invoke(reader: removeCancellable): GBallTimeline.PointDetails1 =
      GBallTimeline.PointDetails1.invoke(reader)
}
