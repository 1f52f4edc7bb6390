/*
 * Function object that parses one UserTeam by forwarding the reader to UserTeam's invoke; the
 * user-teams list reader reuses it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchUserTeamReader : Function1<ResponseReader, CompareTeamQuery.UserTeam> {
  override fun invoke(reader: ResponseReader): CompareTeamQuery.UserTeam = CompareTeamQuery.UserTeam.invoke(reader)

}
