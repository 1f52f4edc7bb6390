package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Delegates to TeamPointDetailsInfo1's invoke, as GBallTimelineTeamPointDetailsInfoReader does.
 */
class TeamPointDetailsInfo1Mapper : addCancellable<GBallTimeline.TeamPointDetailsInfo1> {
  override fun map(responseReader: removeCancellable): GBallTimeline.TeamPointDetailsInfo1 =
      GBallTimeline.TeamPointDetailsInfo1.invoke(responseReader)
}
