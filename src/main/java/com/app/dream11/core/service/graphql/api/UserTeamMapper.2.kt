package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes UserTeam.invoke as a ResponseFieldMapper; it parses the same way as UserTeamReader.
 */
class UserTeamMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = MultiTeamJoinSelectionQuery.UserTeam.invoke(responseReader)
}
