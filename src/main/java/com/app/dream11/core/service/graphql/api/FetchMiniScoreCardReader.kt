/*
 * Function object that builds a FetchMiniScoreCard from a ResponseReader, the same construction
 * FetchMiniScoreCardMapper performs, usable as a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchMiniScoreCardReader : Function1<ResponseReader,
    CricketMiniScoreCardQuery.FetchMiniScoreCard> {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.FetchMiniScoreCard =
      CricketMiniScoreCardQuery.FetchMiniScoreCard(reader)
}
