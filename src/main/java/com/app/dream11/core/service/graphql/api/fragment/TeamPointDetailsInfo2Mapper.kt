package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Delegates to TeamPointDetailsInfo2's invoke, as AggregatedEventTeamPointDetailsInfoReader does.
 */
class TeamPointDetailsInfo2Mapper : ResponseFieldMapper<GBallTimeline.TeamPointDetailsInfo2> {
  override fun map(responseReader: removeCancellable): GBallTimeline.TeamPointDetailsInfo2 =
      GBallTimeline.TeamPointDetailsInfo2.invoke(responseReader)
}
