/*
 * Builds ShmeUpcomingMatchesQuery.Artwork2 objects for Apollo response parsing, where map reads
 * nothing itself and leaves every field to the Artwork2 constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Artwork2Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Artwork2> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork2 =
      ShmeUpcomingMatchesQuery.Artwork2(responseReader)
}
