/*
 * Function object that parses TeamTwo by forwarding the reader to TeamTwo's invoke; it holds no
 * state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchTeamTwoReader : Function1<ResponseReader, CompareTeamQuery.TeamTwo> {
  override fun invoke(reader: ResponseReader): CompareTeamQuery.TeamTwo = CompareTeamQuery.TeamTwo.invoke(reader)

}
