/*
 * Exposes the upcoming-matches MarqueePlayers parser as an Apollo ResponseFieldMapper, typed to
 * that query's own MarqueePlayers rather than the tour pills one.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HomeUpcomingMatchesQueryMarqueePlayersMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.MarqueePlayers> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.MarqueePlayers =
      HomeUpcomingMatchesQuery.MarqueePlayers.invoke(responseReader)
}
