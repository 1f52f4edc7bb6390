/*
 * Reads one Player element of an Apollo response list as a nested object, parsed by
 * FetchDreamTeamQueryPlayerReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerListItemReader : Function1<ResponseReader.ListItemReader, FetchDreamTeamQuery.Player> {
  public override fun invoke(reader: ResponseReader.ListItemReader): FetchDreamTeamQuery.Player =
      reader.readObject(FetchDreamTeamQueryPlayerReader)
}
