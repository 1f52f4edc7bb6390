package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

class MyTeamsQueryDataMapper : ResponseFieldMapper<MyTeamsQuery.Data> {
  /**
   * Same mapping as MyTeamsQueryResponseFieldMapper; both build Data straight from the reader.
   */
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Data {
    return MyTeamsQuery.Data.invoke(responseReader)
  }
}
