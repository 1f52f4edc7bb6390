/*
 * Adapts PlayerStatsQuery.Match parsing into a function value by passing the reader on to Match's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMatchReader : (ResponseReader) -> PlayerStatsQuery.Match {
  override fun invoke(reader: ResponseReader): PlayerStatsQuery.Match = PlayerStatsQuery.Match.invoke(reader)
}
