package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same parsing as MatchDataLiveBroadcastReader, exposed through the ResponseFieldMapper interface.
 */
class MatchDataLiveBroadcastMapper : ResponseFieldMapper<MatchData.LiveBroadcast> {
  override fun map(reader: ResponseReader): MatchData.LiveBroadcast =
      MatchData.LiveBroadcast.invoke(reader)
}
