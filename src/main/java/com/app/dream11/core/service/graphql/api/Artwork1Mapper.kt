/*
 * Builds ShmeUpcomingMatchesQuery.Artwork1 objects during Apollo response parsing by passing the
 * reader straight to the Artwork1 constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Artwork1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Artwork1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork1 =
      ShmeUpcomingMatchesQuery.Artwork1(responseReader)
}
