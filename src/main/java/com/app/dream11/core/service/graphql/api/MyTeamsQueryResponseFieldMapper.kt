package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Same mapping as MyTeamsQueryDataMapper; both build Data straight from the reader.
 */
class MyTeamsQueryResponseFieldMapper : ResponseFieldMapper<MyTeamsQuery.Data> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Data =
      MyTeamsQuery.Data.invoke(responseReader)
}
