package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

/**
 * Exposes UserTeam.invoke as a FieldMapper; it parses the same way as UserTeamReader.
 */
class UserTeamMapper : FieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = MultiTeamJoinSelectionQuery.UserTeam.invoke(responseReader)
}
