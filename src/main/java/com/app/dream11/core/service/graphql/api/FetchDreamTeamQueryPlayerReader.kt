package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of FetchDreamTeamQuery.Player's reader, used by PlayerListItemReader for list elements.
 */
internal object FetchDreamTeamQueryPlayerReader : Function1<ResponseReader, FetchDreamTeamQuery.Player> {
  public override fun invoke(reader: ResponseReader): FetchDreamTeamQuery.Player =
      FetchDreamTeamQuery.Player(reader)
}
