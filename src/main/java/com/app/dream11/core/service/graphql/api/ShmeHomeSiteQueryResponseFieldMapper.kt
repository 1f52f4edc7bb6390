package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

class ShmeHomeSiteQueryResponseFieldMapper : ResponseFieldMapper<ShmeHomeSiteQuery.Data> {
  /**
   * All parsing is delegated to Data.invoke; no checks are added here.
   */
  override fun map(responseReader: removeCancellable): ShmeHomeSiteQuery.Data = ShmeHomeSiteQuery.Data.invoke(responseReader)
}
