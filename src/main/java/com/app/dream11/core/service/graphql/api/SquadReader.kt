/*
 * Function object that builds a Squad from a ResponseReader; SquadsReader passes it to readObject
 * for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadReader : Function1<ResponseReader, CricketMiniScoreCardQuery.Squad> {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.Squad =
      CricketMiniScoreCardQuery.Squad(reader)
}
