/*
 * Stateless function object that builds MarqueePlayers from a reader positioned on that object,
 * delegating to MarqueePlayers.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MarqueePlayers
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeMarqueePlayersReader : Function1<ResponseReader, MarqueePlayers> {
  public override fun invoke(reader: ResponseReader): MarqueePlayers =
      MarqueePlayers.invoke(reader)
}
