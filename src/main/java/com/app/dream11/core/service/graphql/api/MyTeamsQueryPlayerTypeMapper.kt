package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds PlayerType from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryPlayerTypeMapper : addCancellable<MyTeamsQuery.PlayerType> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.PlayerType =
      MyTeamsQuery.PlayerType.invoke(responseReader)
}
