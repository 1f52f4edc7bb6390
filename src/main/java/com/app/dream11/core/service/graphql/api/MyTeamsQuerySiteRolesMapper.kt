package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQuerySiteRolesMapper : Function1<ResponseListReader, MyTeamsQuery.Role> {
  /**
   * Passes MyTeamsQuerySiteRolesReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.Role =
      reader.readObject(MyTeamsQuerySiteRolesReader)
}
