/*
 * Maps a response reader to ShmeUpcomingMatchesQuery.Data by calling Data.invoke explicitly,
 * leaving all field reading to that factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQueryDataFieldMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Data> {
  override
      fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Data =
      ShmeUpcomingMatchesQuery.Data.invoke(responseReader)
}
