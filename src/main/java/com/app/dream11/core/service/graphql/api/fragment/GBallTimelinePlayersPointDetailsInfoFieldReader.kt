package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Nested PlayersPointDetailsInfo objects go through ah$a, and
 * GBallTimelinePlayersPointDetailsInfoReader does the parse.
 */
internal object GBallTimelinePlayersPointDetailsInfoFieldReader :
    Function1<removeCancellable.a_2, GBallTimeline.PlayersPointDetailsInfo> {
  override fun invoke(reader: removeCancellable.a_2): GBallTimeline.PlayersPointDetailsInfo =
      reader.readObject<GBallTimeline.PlayersPointDetailsInfo>(GBallTimelinePlayersPointDetailsInfoReader)
}
