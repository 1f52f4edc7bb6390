/*
 * Wraps MultiTeamJoinSelectionQuery.UserTeam.invoke in a singleton Function1; UserTeamsReader
 * hands it to readObject for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamReader :
    Function1<ResponseReader, MultiTeamJoinSelectionQuery.UserTeam> {
  override fun invoke(reader: ResponseReader): MultiTeamJoinSelectionQuery.UserTeam =
      MultiTeamJoinSelectionQuery.UserTeam.invoke(reader)
}
