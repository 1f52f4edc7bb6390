/*
 * Builds a CurrentPrizeAmount from a nested object reader in function form, which is the same
 * construction that CurrentPrizeAmountMapper performs.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestCurrentPrizeAmount :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.CurrentPrizeAmount> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.CurrentPrizeAmount =
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount(reader)
}
