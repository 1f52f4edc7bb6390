package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Match from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryMatchMapper : addCancellable<MyTeamsQuery.Match> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Match =
      MyTeamsQuery.Match.invoke(responseReader)
}
