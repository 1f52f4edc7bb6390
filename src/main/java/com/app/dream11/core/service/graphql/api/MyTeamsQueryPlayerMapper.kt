package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Player from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryPlayerMapper : addCancellable<MyTeamsQuery.Player> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Player =
      MyTeamsQuery.Player.invoke(responseReader)
}
