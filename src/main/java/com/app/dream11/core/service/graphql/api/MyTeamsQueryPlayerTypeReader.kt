package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Type from the given reader; a null result passes through.
 */
internal object MyTeamsQueryPlayerTypeReader : Function1<removeCancellable, MyTeamsQuery.Type> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Type =
      MyTeamsQuery.Type.invoke(reader)
}
