package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Tour from the given reader; a null result passes through.
 */
internal object MyTeamsQuerySiteTourReader : Function1<removeCancellable, MyTeamsQuery.Tour> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Tour =
      MyTeamsQuery.Tour.invoke(reader)
}
