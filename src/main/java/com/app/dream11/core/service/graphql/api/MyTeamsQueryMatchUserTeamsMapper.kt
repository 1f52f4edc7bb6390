package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQueryMatchUserTeamsMapper : Function1<ResponseListReader, MyTeamsQuery.UserTeam> {
  /**
   * Passes MyTeamsQueryMatchUserTeamsReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.UserTeam =
      reader.readObject(MyTeamsQueryMatchUserTeamsReader)
}
