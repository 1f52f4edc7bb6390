package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds PlayerType from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryPlayerTypeMapper : ResponseFieldMapper<MyTeamsQuery.PlayerType> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.PlayerType =
      MyTeamsQuery.PlayerType.invoke(responseReader)
}
