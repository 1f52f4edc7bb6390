package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Same parse as PlayersPointDetailsInfoTeamPointDetailsInfoReader, exposed through ResponseFieldMapper
 * instead.
 */
class TeamPointDetailsInfoMapper : ResponseFieldMapper<GBallTimeline.TeamPointDetailsInfo> {
  override fun map(responseReader: removeCancellable): GBallTimeline.TeamPointDetailsInfo =
      GBallTimeline.TeamPointDetailsInfo.invoke(responseReader)
}
