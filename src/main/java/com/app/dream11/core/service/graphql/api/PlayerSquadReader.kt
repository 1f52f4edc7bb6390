/*
 * Function object that parses a PlayerStatsQuery.Squad by passing the reader on to Squad's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerSquadReader : (ResponseReader) -> PlayerStatsQuery.Squad {
  override fun invoke(reader: ResponseReader): PlayerStatsQuery.Squad = PlayerStatsQuery.Squad.invoke(reader)
}
