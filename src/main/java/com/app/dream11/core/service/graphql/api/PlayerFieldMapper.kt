/*
 * Adapts HomeUpcomingMatchesQuery.Player to Apollo's ResponseFieldMapper by delegating each map
 * call to Player.invoke with the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerFieldMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Player> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Player =
      HomeUpcomingMatchesQuery.Player.invoke(responseReader)
}
