/*
 * Adapts ShmeUpcomingMatchesQuery.Artwork to Apollo's ResponseFieldMapper interface by handing the
 * given reader straight to Artwork, which does the reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryArtworkMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Artwork> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork =
      ShmeUpcomingMatchesQuery.Artwork(responseReader)
}
