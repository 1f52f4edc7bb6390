/*
 * Function object that parses a PlayerStatsQuery.Stat by passing the reader on to Stat's companion
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerStatReader : (ResponseReader) -> PlayerStatsQuery.Stat {
  override fun invoke(reader: ResponseReader): PlayerStatsQuery.Stat = PlayerStatsQuery.Stat.invoke(reader)
}
