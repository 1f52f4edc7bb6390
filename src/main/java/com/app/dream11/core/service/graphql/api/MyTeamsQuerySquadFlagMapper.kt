package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQuerySquadFlagMapper : Function1<ResponseListReader, MyTeamsQuery.Flag> {
  /**
   * Passes MyTeamsQuerySquadFlagReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.Flag =
      reader.readObject(MyTeamsQuerySquadFlagReader)
}
