package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Role per call; MyTeamsQuerySiteRolesMapper passes this object to `ah$a`.
 */
internal object MyTeamsQuerySiteRolesReader : Function1<removeCancellable, MyTeamsQuery.Role> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Role =
      MyTeamsQuery.Role.invoke(reader)
}
