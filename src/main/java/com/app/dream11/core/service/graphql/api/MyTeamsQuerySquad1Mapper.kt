package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Squad1 from the reader through its invoke; the result may be null.
 */
class MyTeamsQuerySquad1Mapper : addCancellable<MyTeamsQuery.Squad1> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Squad1 =
      MyTeamsQuery.Squad1.invoke(responseReader)
}
