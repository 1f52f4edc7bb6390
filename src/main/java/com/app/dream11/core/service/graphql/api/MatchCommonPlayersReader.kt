/*
 * Function object that parses a match's CommonPlayers object by forwarding the reader to its
 * invoke; it holds no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchCommonPlayersReader : Function1<ResponseReader, CompareTeamQuery.CommonPlayers> {
  override fun invoke(reader: ResponseReader): CompareTeamQuery.CommonPlayers =
      CompareTeamQuery.CommonPlayers.invoke(reader)

}
