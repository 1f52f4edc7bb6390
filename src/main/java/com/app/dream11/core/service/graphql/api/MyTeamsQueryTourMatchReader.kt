package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Match from the given reader; a null result passes through.
 */
internal object MyTeamsQueryTourMatchReader : Function1<removeCancellable, MyTeamsQuery.Match> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Match =
      MyTeamsQuery.Match.invoke(reader)
}
