/*
 * Builds a WinnerBreakup from a nested object reader, leaving all field parsing to the
 * WinnerBreakup constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestWinnerBreakup : Function1<ResponseReader, ShmeUpcomingMatchesQuery.WinnerBreakup> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.WinnerBreakup =
      ShmeUpcomingMatchesQuery.WinnerBreakup(reader)
}
