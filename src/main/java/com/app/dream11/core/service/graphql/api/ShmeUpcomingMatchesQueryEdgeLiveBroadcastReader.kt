/*
 * Stateless function object that builds a LiveBroadcast from a reader positioned on that object,
 * using LiveBroadcast.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeLiveBroadcastReader : Function1<ResponseReader, LiveBroadcast> {
  public override fun invoke(reader: ResponseReader): LiveBroadcast = LiveBroadcast.invoke(reader)
}
