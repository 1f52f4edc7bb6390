/*
 * Singleton function that builds a Role by passing the response reader to Role's constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RoleReader : Function1<ResponseReader, FetchDreamTeamQuery.Role> {
  public override fun invoke(reader: ResponseReader): FetchDreamTeamQuery.Role =
      FetchDreamTeamQuery.Role(reader)
}
