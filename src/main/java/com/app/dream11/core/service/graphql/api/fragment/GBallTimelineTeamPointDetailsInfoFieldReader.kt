package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Passes GBallTimelineTeamPointDetailsInfoReader to ah$a for nested TeamPointDetailsInfo1 objects.
 */
internal object GBallTimelineTeamPointDetailsInfoFieldReader :
    Function1<ResponseListReader, GBallTimeline.TeamPointDetailsInfo1> {
  override fun invoke(reader: ResponseListReader): GBallTimeline.TeamPointDetailsInfo1 =
      reader.readObject<GBallTimeline.TeamPointDetailsInfo1>(GBallTimelineTeamPointDetailsInfoReader)
}
