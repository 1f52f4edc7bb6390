package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQuerySquad1FlagMapper : Function1<ResponseListReader, MyTeamsQuery.Flag1> {
  /**
   * Passes MyTeamsQuerySquad1FlagReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.Flag1 =
      reader.readObject(MyTeamsQuerySquad1FlagReader)
}
