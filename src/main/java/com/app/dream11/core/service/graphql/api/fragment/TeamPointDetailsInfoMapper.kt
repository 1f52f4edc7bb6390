package com.app.dream11.core.service.graphql.api.fragment

import o.addCancellable
import o.removeCancellable

/**
 * Same parse as PlayersPointDetailsInfoTeamPointDetailsInfoReader, exposed through addCancellable
 * instead.
 */
class TeamPointDetailsInfoMapper : addCancellable<GBallTimeline.TeamPointDetailsInfo> {
  override fun map(responseReader: removeCancellable): GBallTimeline.TeamPointDetailsInfo =
      GBallTimeline.TeamPointDetailsInfo.invoke(responseReader)
}
