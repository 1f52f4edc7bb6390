/*
 * Reads one list element as an object, with BatsmenReader parsing its fields, then casts it to a
 * non-null Batsmen, so a null element throws.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ScorecardBatsmenReader : Function1<ListItemReader,
    CricketMiniScoreCardQuery.Batsmen> {
  override fun invoke(reader: ListItemReader): CricketMiniScoreCardQuery.Batsmen =
      reader.readObject(BatsmenReader) as CricketMiniScoreCardQuery.Batsmen
}
