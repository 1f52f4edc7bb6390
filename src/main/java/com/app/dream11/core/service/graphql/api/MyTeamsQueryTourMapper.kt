package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Tour from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryTourMapper : addCancellable<MyTeamsQuery.Tour> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Tour =
      MyTeamsQuery.Tour.invoke(responseReader)
}
