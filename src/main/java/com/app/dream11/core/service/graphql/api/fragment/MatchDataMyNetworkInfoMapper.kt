/*
 * A ResponseFieldMapper for MatchData.MyNetworkInfo. It does the same delegation as
 * MatchDataMyNetworkInfoReader, offered through Apollo's mapper interface instead.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataMyNetworkInfoMapper : ResponseFieldMapper<MatchData.MyNetworkInfo> {
  override fun map(reader: ResponseReader): MatchData.MyNetworkInfo =
      MatchData.MyNetworkInfo.invoke(reader)
}
