/*
 * Parses each competitor-team list item as a nested object through MatchCompetitorTeamReader, so
 * list parsing and single-object parsing follow one path.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchCompetitorTeamsListReader : Function1<ResponseReader.ListItemReader,
    CompareTeamQuery.CompetitorTeam> {
  override fun invoke(reader: ResponseReader.ListItemReader): CompareTeamQuery.CompetitorTeam =
      reader.readObject(MatchCompetitorTeamReader)
}
