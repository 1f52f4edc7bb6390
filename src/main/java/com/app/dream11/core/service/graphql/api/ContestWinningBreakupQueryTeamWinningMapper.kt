/*
 * Implements ResponseFieldMapper for TeamWinning, and map returns the result of
 * TeamWinning.invoke, the same parsing the team winnings item reader applies to each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TeamWinning
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTeamWinningMapper : ResponseFieldMapper<TeamWinning> {
  public override fun map(responseReader: ResponseReader): TeamWinning = TeamWinning.invoke(responseReader)
}
