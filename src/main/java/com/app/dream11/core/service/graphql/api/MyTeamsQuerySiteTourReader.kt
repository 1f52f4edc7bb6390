package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

/**
 * Reads one Tour from the given reader; a null result passes through.
 */
internal object MyTeamsQuerySiteTourReader : getTrimPathStart<MyTeamsQuery.Tour> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Tour? =
      MyTeamsQuery.Tour.invoke(reader)
}
