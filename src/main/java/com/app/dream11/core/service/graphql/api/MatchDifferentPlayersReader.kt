/*
 * Function object that parses a match's DifferentPlayers object by forwarding the reader to its
 * invoke; it holds no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDifferentPlayersReader : Function1<ResponseReader, CompareTeamQuery.DifferentPlayers> {
  override fun invoke(reader: ResponseReader): CompareTeamQuery.DifferentPlayers =
      CompareTeamQuery.DifferentPlayers.invoke(reader)

}
