/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.TeamCriteria by handing the
 * response reader straight to that type's companion invoke method.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryTeamCriteriaMapper : ResponseFieldMapper<MyTeamsQuery.TeamCriteria> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.TeamCriteria =
      MyTeamsQuery.TeamCriteria.invoke(responseReader)
}
