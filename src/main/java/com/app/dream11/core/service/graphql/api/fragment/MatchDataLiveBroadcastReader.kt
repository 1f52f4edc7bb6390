/*
 * A Function1 singleton that delegates to MatchData.LiveBroadcast's invoke. It parses the same way
 * as MatchDataLiveBroadcastMapper but can be used as a plain function.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataLiveBroadcastReader : Function1<ResponseReader,
    MatchData.LiveBroadcast> {
  override fun invoke(reader: ResponseReader): MatchData.LiveBroadcast = MatchData.LiveBroadcast.invoke(reader)
}
