package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Yields unnumbered PointDetails, unlike the numbered variants read by sibling readers.
 */
internal object PlayersPointDetailsInfoPointDetailsReader :
    Function1<removeCancellable, GBallTimeline.PointDetails> {
  override fun invoke(reader: removeCancellable): GBallTimeline.PointDetails =
      GBallTimeline.PointDetails.invoke(reader)
}
