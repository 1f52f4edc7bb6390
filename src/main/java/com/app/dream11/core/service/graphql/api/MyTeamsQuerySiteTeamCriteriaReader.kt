/*
 * Function-typed adapter that builds a MyTeamsQuery.TeamCriteria from a ResponseReader by calling
 * TeamCriteria's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQuerySiteTeamCriteriaReader : Function1<ResponseReader, MyTeamsQuery.TeamCriteria> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.TeamCriteria =
      MyTeamsQuery.TeamCriteria.invoke(reader)
}
