/*
 * Singleton function form of DreamTeam parsing that passes the response reader straight to the
 * DreamTeam constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DreamTeamReader : Function1<ResponseReader, FetchDreamTeamQuery.DreamTeam> {
  public override fun invoke(reader: ResponseReader): FetchDreamTeamQuery.DreamTeam =
      FetchDreamTeamQuery.DreamTeam(reader)
}
