package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Yields TeamPointDetailsInfo1, the only variant whose list writer accepts null items.
 */
internal object GBallTimelineTeamPointDetailsInfoReader :
    Function1<removeCancellable, GBallTimeline.TeamPointDetailsInfo1> {
  override fun invoke(reader: removeCancellable): GBallTimeline.TeamPointDetailsInfo1 =
      GBallTimeline.TeamPointDetailsInfo1.invoke(reader)
}
