/*
 * ResponseFieldMapper for GBallTimeline.TeamPointDetailsInfo1. It shares
 * TeamPointDetailsInfo1.invoke with GBallTimelineTeamPointDetailsInfoReader, so both yield the
 * same parse.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TeamPointDetailsInfo1Mapper : ResponseFieldMapper<GBallTimeline.TeamPointDetailsInfo1> {
  override fun map(responseReader: ResponseReader): GBallTimeline.TeamPointDetailsInfo1 =
      GBallTimeline.TeamPointDetailsInfo1.invoke(responseReader)
}
