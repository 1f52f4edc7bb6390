package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Yields TeamPointDetailsInfo2, not the 1 or unnumbered variant used elsewhere here.
 */
internal object AggregatedEventTeamPointDetailsInfoReader :
    Function1<removeCancellable, GBallTimeline.TeamPointDetailsInfo2> {
  override fun invoke(reader: removeCancellable): GBallTimeline.TeamPointDetailsInfo2 =
      GBallTimeline.TeamPointDetailsInfo2.invoke(reader)
}
