package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TeamWinning
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds a TeamWinning by delegating the whole reader to TeamWinning.invoke.
 */
public class ContestWinningBreakupQueryTeamWinningMapper : ResponseFieldMapper<TeamWinning> {
  public override fun map(responseReader: removeCancellable): TeamWinning = TeamWinning.invoke(responseReader)
}
