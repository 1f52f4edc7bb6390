package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Yields unnumbered TeamPointDetailsInfo, distinct from TeamPointDetailsInfo1 and
 * TeamPointDetailsInfo2.
 */
internal object PlayersPointDetailsInfoTeamPointDetailsInfoReader :
    Function1<removeCancellable, GBallTimeline.TeamPointDetailsInfo> {
  override fun invoke(reader: removeCancellable): GBallTimeline.TeamPointDetailsInfo =
      GBallTimeline.TeamPointDetailsInfo.invoke(reader)
}
