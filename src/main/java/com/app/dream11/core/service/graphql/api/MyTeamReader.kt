/*
 * Wraps MultiTeamJoinSelectionQuery.MyTeam.invoke in a singleton Function1; MyTeamsReader hands it
 * to readObject for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamReader :
    Function1<ResponseReader, MultiTeamJoinSelectionQuery.MyTeam> {
  override fun invoke(reader: ResponseReader): MultiTeamJoinSelectionQuery.MyTeam =
      MultiTeamJoinSelectionQuery.MyTeam.invoke(reader)
}
