/*
 * Reads a nested Match as a plain function by passing the ResponseReader to Match.invoke.
 */
package com.app.dream11.core.service.graphql.api.createteam

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMatchReader : Function1<ResponseReader, PlayerSortStatsQuery.Match> {
  override fun invoke(reader: ResponseReader): PlayerSortStatsQuery.Match =
      PlayerSortStatsQuery.Match.invoke(reader)
}
