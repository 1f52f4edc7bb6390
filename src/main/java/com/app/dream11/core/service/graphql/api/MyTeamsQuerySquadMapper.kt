package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Squad from the reader through its invoke; the result may be null.
 */
class MyTeamsQuerySquadMapper : addCancellable<MyTeamsQuery.Squad> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Squad =
      MyTeamsQuery.Squad.invoke(responseReader)
}
