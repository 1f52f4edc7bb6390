/*
 * ResponseFieldMapper for GBallTimeline.TeamPointDetailsInfo2. It shares
 * TeamPointDetailsInfo2.invoke with AggregatedEventTeamPointDetailsInfoReader, so both yield the
 * same parse.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TeamPointDetailsInfo2Mapper : ResponseFieldMapper<GBallTimeline.TeamPointDetailsInfo2> {
  override fun map(responseReader: ResponseReader): GBallTimeline.TeamPointDetailsInfo2 =
      GBallTimeline.TeamPointDetailsInfo2.invoke(responseReader)
}
