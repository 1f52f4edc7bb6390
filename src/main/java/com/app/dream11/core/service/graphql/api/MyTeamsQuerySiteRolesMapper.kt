package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQuerySiteRolesMapper : getTrimPathStart<MyTeamsQuery.Role> {
  /**
   * Passes MyTeamsQuerySiteRolesReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.Role? =
      reader.`ah$a`(MyTeamsQuerySiteRolesReader)
}
