/*
 * Parses a GBallTimeline.TeamPointDetailsInfo2 from a ResponseReader. It is the block that
 * AggregatedEventTeamPointDetailsInfoFieldReader hands to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AggregatedEventTeamPointDetailsInfoReader :
    Function1<ResponseReader, GBallTimeline.TeamPointDetailsInfo2> {
  override fun invoke(reader: ResponseReader): GBallTimeline.TeamPointDetailsInfo2 =
      GBallTimeline.TeamPointDetailsInfo2.invoke(reader)
}
