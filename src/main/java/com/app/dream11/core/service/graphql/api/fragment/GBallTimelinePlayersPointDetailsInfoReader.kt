package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Function1 twin of PlayersPointDetailsInfoMapper; both call PlayersPointDetailsInfo's invoke.
 */
internal object GBallTimelinePlayersPointDetailsInfoReader :
    Function1<removeCancellable, GBallTimeline.PlayersPointDetailsInfo> {
  override fun invoke(reader: removeCancellable): GBallTimeline.PlayersPointDetailsInfo =
      GBallTimeline.PlayersPointDetailsInfo.invoke(reader)
}
