package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

/**
 * Function-value form of MyNetworkInfo parsing, for reading it as a nested object.
 */
internal object MatchDataMyNetworkInfoReader : Function1<ResponseReader,
    MatchData.MyNetworkInfo> {
  override fun invoke(reader: ResponseReader): MatchData.MyNetworkInfo = MatchData.MyNetworkInfo.invoke(reader)
}
