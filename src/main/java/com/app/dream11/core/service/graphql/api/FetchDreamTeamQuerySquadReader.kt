/*
 * Singleton function that builds a Squad by passing the Apollo response reader to Squad's
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchDreamTeamQuerySquadReader : Function1<ResponseReader, FetchDreamTeamQuery.Squad> {
  public override fun invoke(reader: ResponseReader): FetchDreamTeamQuery.Squad =
      FetchDreamTeamQuery.Squad(reader)
}
