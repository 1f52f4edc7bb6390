/*
 * Reads one MyTeam element from a list reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsReader :
    Function1<ResponseReader.ListItemReader, MultiTeamJoinSelectionQuery.MyTeam> {
  /**
   * Parsing of the element is delegated to MyTeamReader, and the cast types readObject's result as
   * MyTeam.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): MultiTeamJoinSelectionQuery.MyTeam
      = reader.readObject(MyTeamReader) as MultiTeamJoinSelectionQuery.MyTeam
}
