package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQueryMatchSquadsMapper : Function1<ResponseListReader, MyTeamsQuery.Squad> {
  /**
   * Passes MyTeamsQueryMatchSquadsReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.Squad = reader.readObject(MyTeamsQueryMatchSquadsReader)
}
