package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Squad per call; MyTeamsQueryMatchSquadsMapper passes this object to `ah$a`.
 */
internal object MyTeamsQueryMatchSquadsReader : Function1<removeCancellable, MyTeamsQuery.Squad> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Squad =
      MyTeamsQuery.Squad.invoke(reader)
}
