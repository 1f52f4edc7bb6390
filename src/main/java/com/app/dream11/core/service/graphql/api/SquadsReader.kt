/*
 * Reads one list element as an object, with SquadReader parsing its fields, then casts it to a
 * non-null Squad, so a null element throws.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SquadsReader : Function1<ListItemReader, CricketMiniScoreCardQuery.Squad> {
  override fun invoke(reader: ListItemReader): CricketMiniScoreCardQuery.Squad =
      reader.readObject(SquadReader) as CricketMiniScoreCardQuery.Squad
}
