/*
 * Another ResponseFieldMapper for ShmeUpcomingMatchesQuery.Data, which builds the result with the
 * call form Data(responseReader) instead of naming invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryDataMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Data> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Data =
      ShmeUpcomingMatchesQuery.Data(responseReader)
}
