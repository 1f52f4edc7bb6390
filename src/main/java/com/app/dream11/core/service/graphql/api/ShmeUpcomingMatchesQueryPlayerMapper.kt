/*
 * Exposes Player parsing as a ResponseFieldMapper; map forwards the reader to Player.invoke, the
 * same call the marquee player reader makes.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryPlayerMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Player> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Player =
      ShmeUpcomingMatchesQuery.Player.invoke(responseReader)
}
