package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one UserTeam per call; MyTeamsQueryMatchUserTeamsMapper passes this object to `ah$a`.
 */
internal object MyTeamsQueryMatchUserTeamsReader : Function1<removeCancellable, MyTeamsQuery.UserTeam> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.UserTeam =
      MyTeamsQuery.UserTeam.invoke(reader)
}
