/*
 * Reads one list element as an object, with BallReader parsing its fields, then casts the result
 * to a non-null Ball.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object OverBallsReader : Function1<ListItemReader, CricketMiniScoreCardQuery.Ball> {
  override fun invoke(reader: ListItemReader): CricketMiniScoreCardQuery.Ball =
      reader.readObject(BallReader) as CricketMiniScoreCardQuery.Ball
}
