package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

/**
 * Exposes MyTeam.invoke as a FieldMapper; it parses the same way as MyTeamReader.
 */
class MyTeamMapper : FieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = MultiTeamJoinSelectionQuery.MyTeam.invoke(responseReader)
}
