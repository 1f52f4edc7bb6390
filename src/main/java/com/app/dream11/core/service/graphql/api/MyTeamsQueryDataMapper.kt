package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class MyTeamsQueryDataMapper : addCancellable<MyTeamsQuery.Data> {
  /**
   * Same mapping as MyTeamsQueryResponseFieldMapper; both build Data straight from the reader.
   */
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Data {
    return MyTeamsQuery.Data.invoke(responseReader)
  }
}
