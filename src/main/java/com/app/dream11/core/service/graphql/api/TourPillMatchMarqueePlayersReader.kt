/*
 * Adapts a ResponseReader into a MarqueePlayers value by handing the reader straight to the
 * MarqueePlayers constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.MarqueePlayers
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillMatchMarqueePlayersReader : (ResponseReader) -> MarqueePlayers {
  override operator fun invoke(reader: ResponseReader): MarqueePlayers = MarqueePlayers(reader)
}
