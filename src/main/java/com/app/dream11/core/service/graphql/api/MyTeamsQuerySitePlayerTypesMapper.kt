package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQuerySitePlayerTypesMapper : Function1<ResponseListReader, MyTeamsQuery.PlayerType> {
  /**
   * Passes MyTeamsQuerySitePlayerTypesReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.PlayerType =
      reader.readObject(MyTeamsQuerySitePlayerTypesReader)
}
