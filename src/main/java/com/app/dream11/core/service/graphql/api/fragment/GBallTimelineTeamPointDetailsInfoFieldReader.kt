package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Passes GBallTimelineTeamPointDetailsInfoReader to ah$a for nested TeamPointDetailsInfo1 objects.
 */
internal object GBallTimelineTeamPointDetailsInfoFieldReader :
    Function1<removeCancellable.a_2, GBallTimeline.TeamPointDetailsInfo1> {
  override fun invoke(reader: removeCancellable.a_2): GBallTimeline.TeamPointDetailsInfo1 =
      reader.readObject<GBallTimeline.TeamPointDetailsInfo1>(GBallTimelineTeamPointDetailsInfoReader)
}
