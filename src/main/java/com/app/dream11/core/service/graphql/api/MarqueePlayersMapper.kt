/*
 * Exposes the tour pills query's MarqueePlayers parser as an Apollo ResponseFieldMapper, separate
 * from the upcoming-matches type of the same name.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarqueePlayersMapper : ResponseFieldMapper<TourPillsQuery.MarqueePlayers> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.MarqueePlayers =
      TourPillsQuery.MarqueePlayers.invoke(responseReader)
}
