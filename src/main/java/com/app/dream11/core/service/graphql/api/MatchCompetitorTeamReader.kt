/*
 * Function object that parses one CompetitorTeam of a match by forwarding the reader to
 * CompetitorTeam's invoke; the competitor-teams list reader reuses it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchCompetitorTeamReader : Function1<ResponseReader, CompareTeamQuery.CompetitorTeam> {
  override fun invoke(reader: ResponseReader): CompareTeamQuery.CompetitorTeam =
      CompareTeamQuery.CompetitorTeam.invoke(reader)

}
