package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Delegates to Player's companion invoke and adds no parsing of its own.
 */
class ShmeUpcomingMatchesQueryPlayerMapper : ResponseMapper<ShmeUpcomingMatchesQuery.Player> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Player =
      ShmeUpcomingMatchesQuery.Player.invoke(responseReader)
}
