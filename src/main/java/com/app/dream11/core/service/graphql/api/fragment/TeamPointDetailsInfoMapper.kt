/*
 * ResponseFieldMapper for GBallTimeline.TeamPointDetailsInfo, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same parse as PlayersPointDetailsInfoTeamPointDetailsInfoReader, exposed through ResponseFieldMapper
 * instead.
 */
class TeamPointDetailsInfoMapper : ResponseFieldMapper<GBallTimeline.TeamPointDetailsInfo> {
  /**
   * All parsing happens in TeamPointDetailsInfo.invoke, so any change to how this type is read
   * belongs there and affects the list reader too.
   */
  override fun map(responseReader: ResponseReader): GBallTimeline.TeamPointDetailsInfo =
      GBallTimeline.TeamPointDetailsInfo.invoke(responseReader)
}
