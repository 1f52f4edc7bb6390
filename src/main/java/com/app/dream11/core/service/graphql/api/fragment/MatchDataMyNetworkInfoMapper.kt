package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Mapper wrapper around MatchData.MyNetworkInfo.invoke; holds no state.
 */
class MatchDataMyNetworkInfoMapper : ResponseMapper<MatchData.MyNetworkInfo> {
  override fun map(reader: ResponseReader): MatchData.MyNetworkInfo =
      MatchData.MyNetworkInfo.invoke(reader)
}
