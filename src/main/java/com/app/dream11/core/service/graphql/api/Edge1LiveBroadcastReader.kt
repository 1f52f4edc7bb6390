/*
 * Exposes LiveBroadcast1.invoke as a stateless singleton function from ResponseReader, usable as a
 * nested-object reader argument.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast1
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns LiveBroadcast1, not the LiveBroadcast that ShmeUpcomingMatchesQueryEdgeLiveBroadcastReader returns.
 */
internal object Edge1LiveBroadcastReader : Function1<ResponseReader, LiveBroadcast1> {
  /**
   * Delegates fully, so any field reading happens inside LiveBroadcast1.invoke, not here.
   */
  public override fun invoke(reader: ResponseReader): LiveBroadcast1 = LiveBroadcast1.invoke(reader)
}
