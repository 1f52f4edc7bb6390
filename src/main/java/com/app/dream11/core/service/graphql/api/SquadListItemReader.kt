/*
 * Reads one Squad element of an Apollo response list as a nested object, parsed by
 * FetchDreamTeamQuerySquadReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadListItemReader : Function1<ResponseReader.ListItemReader, FetchDreamTeamQuery.Squad> {
  public override fun invoke(reader: ResponseReader.ListItemReader): FetchDreamTeamQuery.Squad =
      reader.readObject(FetchDreamTeamQuerySquadReader)
}
