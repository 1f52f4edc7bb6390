package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds TeamCriteria from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryTeamCriteriaMapper : addCancellable<MyTeamsQuery.TeamCriteria> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.TeamCriteria =
      MyTeamsQuery.TeamCriteria.invoke(responseReader)
}
