package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps readers to Artwork2 only; its constructor decides which fields are read.
 */
class Artwork2Mapper : ResponseMapper<ShmeUpcomingMatchesQuery.Artwork2> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork2 =
      ShmeUpcomingMatchesQuery.Artwork2(responseReader)
}
