/*
 * Reads one list element as an object, with CricketScoreReader parsing its fields, then casts it
 * to a non-null CricketScore, so a null element throws.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SquadCricketScoreReader : Function1<ListItemReader,
    CricketMiniScoreCardQuery.CricketScore> {
  override fun invoke(reader: ListItemReader): CricketMiniScoreCardQuery.CricketScore =
      reader.readObject(CricketScoreReader) as CricketMiniScoreCardQuery.CricketScore
}
