/*
 * Parses each user-team list item as a nested object through MatchUserTeamReader, so list parsing
 * and single-object parsing share one path.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchUserTeamsListReader : Function1<ResponseReader.ListItemReader,
    CompareTeamQuery.UserTeam> {
  override fun invoke(reader: ResponseReader.ListItemReader): CompareTeamQuery.UserTeam =
      reader.readObject(MatchUserTeamReader)
}
