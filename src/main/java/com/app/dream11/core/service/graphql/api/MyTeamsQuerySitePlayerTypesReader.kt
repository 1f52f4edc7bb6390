package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one PlayerType per call; MyTeamsQuerySitePlayerTypesMapper passes this object to `ah$a`.
 */
internal object MyTeamsQuerySitePlayerTypesReader : Function1<removeCancellable, MyTeamsQuery.PlayerType> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.PlayerType =
      MyTeamsQuery.PlayerType.invoke(reader)
}
