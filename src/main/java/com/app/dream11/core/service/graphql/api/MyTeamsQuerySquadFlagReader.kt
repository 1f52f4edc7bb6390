package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Flag per call; MyTeamsQuerySquadFlagMapper passes this object to `ah$a`.
 */
internal object MyTeamsQuerySquadFlagReader : Function1<removeCancellable, MyTeamsQuery.Flag> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Flag =
      MyTeamsQuery.Flag.invoke(reader)
}
