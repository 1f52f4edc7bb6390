package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Pairs ah$a with PlayersPointDetailsInfoTeamPointDetailsInfoReader so nested TeamPointDetailsInfo
 * objects share its parse.
 */
internal object PlayersPointDetailsInfoTeamPointDetailsInfoFieldReader :
    Function1<removeCancellable.a_2, GBallTimeline.TeamPointDetailsInfo> {
  override fun invoke(reader: removeCancellable.a_2): GBallTimeline.TeamPointDetailsInfo =
      reader.readObject<GBallTimeline.TeamPointDetailsInfo>(PlayersPointDetailsInfoTeamPointDetailsInfoReader)
}
