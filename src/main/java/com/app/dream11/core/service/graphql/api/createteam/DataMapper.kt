/*
 * Lets Apollo parse a PlayerSortStatsQuery response root by passing the reader straight to
 * Data.invoke, which builds the Data.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<PlayerSortStatsQuery.Data> {
  override fun map(responseReader: ResponseReader): PlayerSortStatsQuery.Data =
      PlayerSortStatsQuery.Data.invoke(responseReader)
}
