package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Parses one Artwork object; all field reading happens in its constructor.
 */
class ShmeUpcomingMatchesQueryArtworkMapper : ResponseMapper<ShmeUpcomingMatchesQuery.Artwork> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork =
      ShmeUpcomingMatchesQuery.Artwork(responseReader)
}
