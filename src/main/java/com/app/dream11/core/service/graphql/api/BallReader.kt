/*
 * Function object that builds a Ball from a ResponseReader; OverBallsReader passes it to
 * readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BallReader : Function1<ResponseReader, CricketMiniScoreCardQuery.Ball> {
  override fun invoke(reader: ResponseReader): CricketMiniScoreCardQuery.Ball =
      CricketMiniScoreCardQuery.Ball(reader)
}
