package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

/**
 * Same mapping as MyTeamsQueryDataMapper; both build Data straight from the reader.
 */
class MyTeamsQueryResponseFieldMapper : addCancellable<MyTeamsQuery.Data> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Data =
      MyTeamsQuery.Data.invoke(responseReader)
}
