/*
 * Turns a nested object reader into a PrizeAmount, and the PrizeAmount constructor performs all of
 * the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestPrizeAmount : Function1<ResponseReader, ShmeUpcomingMatchesQuery.PrizeAmount> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.PrizeAmount =
      ShmeUpcomingMatchesQuery.PrizeAmount(reader)
}
