package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Nested TeamPointDetailsInfo2 objects reach ah$a paired with
 * AggregatedEventTeamPointDetailsInfoReader, which does the parsing.
 */
internal object AggregatedEventTeamPointDetailsInfoFieldReader :
    Function1<removeCancellable.a_2, GBallTimeline.TeamPointDetailsInfo2> {
  override fun invoke(reader: removeCancellable.a_2): GBallTimeline.TeamPointDetailsInfo2 =
      reader.readObject<GBallTimeline.TeamPointDetailsInfo2>(AggregatedEventTeamPointDetailsInfoReader)
}
