/*
 * Maps a response reader onto a PaginatedMatches value. All of the parsing is delegated to
 * PaginatedMatches' companion invoke, and the mapper itself keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.PaginatedMatches
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HallOfFameMatchCenterQueryPaginatedMatchesMapper : ResponseFieldMapper<PaginatedMatches> {
  override fun map(responseReader: ResponseReader): PaginatedMatches =
      PaginatedMatches.invoke(responseReader)
}
