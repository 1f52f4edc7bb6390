/*
 * Singleton function that builds a Match by passing the Apollo response reader to Match's
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchDreamTeamQueryMatchReader : Function1<ResponseReader, FetchDreamTeamQuery.Match> {
  public override fun invoke(reader: ResponseReader): FetchDreamTeamQuery.Match =
      FetchDreamTeamQuery.Match(reader)
}
