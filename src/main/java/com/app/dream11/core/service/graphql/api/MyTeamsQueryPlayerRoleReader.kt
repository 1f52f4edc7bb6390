package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Role1 from the given reader; a null result passes through.
 */
internal object MyTeamsQueryPlayerRoleReader : Function1<removeCancellable, MyTeamsQuery.Role1> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Role1 =
      MyTeamsQuery.Role1.invoke(reader)
}
