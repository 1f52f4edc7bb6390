package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ShmeHomeSiteQueryResponseFieldMapper : addCancellable<ShmeHomeSiteQuery.Data> {
  /**
   * All parsing is delegated to Data.invoke; no checks are added here.
   */
  override fun map(responseReader: removeCancellable): ShmeHomeSiteQuery.Data = ShmeHomeSiteQuery.Data.invoke(responseReader)
}
