package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one TeamCriteria from the given reader; a null result passes through.
 */
internal object MyTeamsQuerySiteTeamCriteriaReader : Function1<removeCancellable, MyTeamsQuery.TeamCriteria> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.TeamCriteria =
      MyTeamsQuery.TeamCriteria.invoke(reader)
}
