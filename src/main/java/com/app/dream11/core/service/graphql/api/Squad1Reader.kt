/*
 * Singleton function that builds a Squad1 by passing the Apollo response reader to Squad1's
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad1Reader : Function1<ResponseReader, FetchDreamTeamQuery.Squad1> {
  public override fun invoke(reader: ResponseReader): FetchDreamTeamQuery.Squad1 =
      FetchDreamTeamQuery.Squad1(reader)
}
