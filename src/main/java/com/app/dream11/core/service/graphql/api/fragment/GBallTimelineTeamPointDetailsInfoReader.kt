/*
 * Parses a GBallTimeline.TeamPointDetailsInfo1 by passing the ResponseReader to
 * TeamPointDetailsInfo1.invoke. It is used as the readObject block for list elements.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GBallTimelineTeamPointDetailsInfoReader :
    Function1<ResponseReader, GBallTimeline.TeamPointDetailsInfo1> {
  override fun invoke(reader: ResponseReader): GBallTimeline.TeamPointDetailsInfo1 =
      GBallTimeline.TeamPointDetailsInfo1.invoke(reader)
}
