package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes MyTeam.invoke as a ResponseFieldMapper; it parses the same way as MyTeamReader.
 */
class MyTeamMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = MultiTeamJoinSelectionQuery.MyTeam.invoke(responseReader)
}
