/*
 * Reads one UserTeam element from a list reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamsReader :
    Function1<ResponseReader.ListItemReader, MultiTeamJoinSelectionQuery.UserTeam> {
  /**
   * Parsing of the element is delegated to UserTeamReader, and the cast types readObject's result
   * as UserTeam before returning it.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): MultiTeamJoinSelectionQuery.UserTeam
      = reader.readObject(UserTeamReader) as MultiTeamJoinSelectionQuery.UserTeam
}
