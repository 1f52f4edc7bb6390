/*
 * Singleton function that builds a Type by passing the response reader to Type's constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TypeReader : Function1<ResponseReader, FetchDreamTeamQuery.Type> {
  public override fun invoke(reader: ResponseReader): FetchDreamTeamQuery.Type =
      FetchDreamTeamQuery.Type(reader)
}
