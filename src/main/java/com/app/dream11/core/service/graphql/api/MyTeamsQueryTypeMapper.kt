package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds Type from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryTypeMapper : ResponseFieldMapper<MyTeamsQuery.Type> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Type =
      MyTeamsQuery.Type.invoke(responseReader)
}
