/*
 * Provides a ResponseFieldMapper for MarqueePlayers; map hands the reader to MarqueePlayers.invoke
 * and returns its result without any checks of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MarqueePlayers
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryMarqueePlayersMapper : ResponseFieldMapper<MarqueePlayers> {
  override fun map(responseReader: ResponseReader): MarqueePlayers {
    return MarqueePlayers.invoke(responseReader)
  }
}
