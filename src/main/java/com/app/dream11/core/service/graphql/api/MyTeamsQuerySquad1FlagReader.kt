package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Flag1 per call; MyTeamsQuerySquad1FlagMapper passes this object to `ah$a`.
 */
internal object MyTeamsQuerySquad1FlagReader : Function1<removeCancellable, MyTeamsQuery.Flag1> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Flag1 =
      MyTeamsQuery.Flag1.invoke(reader)
}
