/*
 * Maps a response root to Data through Data.invoke, just as DataMapper does.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The supertype is fully qualified because this class reuses the interface's simple name.
 */
class ResponseFieldMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<PlayerSortStatsQuery.Data> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Data =
      PlayerSortStatsQuery.Data.invoke(responseReader)
}
