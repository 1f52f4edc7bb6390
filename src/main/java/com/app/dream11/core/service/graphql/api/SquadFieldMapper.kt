/*
 * Adapts HomeUpcomingMatchesQuery.Squad to Apollo's ResponseFieldMapper by delegating each map
 * call to Squad.invoke with the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquadFieldMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.Squad> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Squad =
      HomeUpcomingMatchesQuery.Squad.invoke(responseReader)
}
