package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Builds Flag from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryFlagMapper : addCancellable<MyTeamsQuery.Flag> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Flag =
      MyTeamsQuery.Flag.invoke(responseReader)
}
