package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Site from the given reader; a null result passes through.
 */
internal object MyTeamsQueryDataSiteReader : Function1<removeCancellable, MyTeamsQuery.Site> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Site =
      MyTeamsQuery.Site.invoke(reader)
}
