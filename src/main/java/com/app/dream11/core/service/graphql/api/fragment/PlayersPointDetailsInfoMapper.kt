/*
 * ResponseFieldMapper for GBallTimeline.PlayersPointDetailsInfo. It shares
 * PlayersPointDetailsInfo.invoke with GBallTimelinePlayersPointDetailsInfoReader, so both give the
 * same parse.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayersPointDetailsInfoMapper : ResponseFieldMapper<GBallTimeline.PlayersPointDetailsInfo> {
  override fun map(responseReader: ResponseReader): GBallTimeline.PlayersPointDetailsInfo =
      GBallTimeline.PlayersPointDetailsInfo.invoke(responseReader)
}
