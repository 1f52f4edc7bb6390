package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Squad1 from the given reader; a null result passes through.
 */
internal object MyTeamsQueryPlayerSquadReader : Function1<removeCancellable, MyTeamsQuery.Squad1> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Squad1 =
      MyTeamsQuery.Squad1.invoke(reader)
}
