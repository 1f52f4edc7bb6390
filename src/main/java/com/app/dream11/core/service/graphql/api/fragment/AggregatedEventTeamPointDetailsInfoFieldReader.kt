package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

/**
 * Nested TeamPointDetailsInfo2 objects reach ah$a paired with
 * AggregatedEventTeamPointDetailsInfoReader, which does the parsing.
 */
internal object AggregatedEventTeamPointDetailsInfoFieldReader :
    Function1<ResponseListReader, GBallTimeline.TeamPointDetailsInfo2> {
  override fun invoke(reader: ResponseListReader): GBallTimeline.TeamPointDetailsInfo2 =
      reader.readObject<GBallTimeline.TeamPointDetailsInfo2>(AggregatedEventTeamPointDetailsInfoReader)
}
