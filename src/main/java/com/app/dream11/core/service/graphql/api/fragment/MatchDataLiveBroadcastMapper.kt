package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Same parsing as MatchDataLiveBroadcastReader, exposed through the ResponseMapper interface.
 */
class MatchDataLiveBroadcastMapper : ResponseMapper<MatchData.LiveBroadcast> {
  override fun map(reader: ResponseReader): MatchData.LiveBroadcast =
      MatchData.LiveBroadcast.invoke(reader)
}
