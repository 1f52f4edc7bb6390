/*
 * Maps a ResponseReader to CompareTeamQuery.UserTeam by passing the reader unchanged to the
 * UserTeam factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamMapper : ResponseFieldMapper<CompareTeamQuery.UserTeam> {
  override fun map(responseReader: ResponseReader): CompareTeamQuery.UserTeam =
      CompareTeamQuery.UserTeam.invoke(responseReader)
}
