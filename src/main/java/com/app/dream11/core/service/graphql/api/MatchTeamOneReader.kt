/*
 * Function object that parses TeamOne by forwarding the reader to TeamOne's invoke; it holds no
 * state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchTeamOneReader : Function1<ResponseReader, CompareTeamQuery.TeamOne> {
  override fun invoke(reader: ResponseReader): CompareTeamQuery.TeamOne = CompareTeamQuery.TeamOne.invoke(reader)

}
