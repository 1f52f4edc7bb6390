/*
 * A Function1 singleton that passes the reader to MatchData.MyNetworkInfo's invoke and keeps no
 * state between calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataMyNetworkInfoReader : Function1<ResponseReader,
    MatchData.MyNetworkInfo> {
  override fun invoke(reader: ResponseReader): MatchData.MyNetworkInfo = MatchData.MyNetworkInfo.invoke(reader)
}
