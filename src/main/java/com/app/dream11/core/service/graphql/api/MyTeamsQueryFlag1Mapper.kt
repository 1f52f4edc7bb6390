package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds Flag1 from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryFlag1Mapper : ResponseFieldMapper<MyTeamsQuery.Flag1> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Flag1 =
      MyTeamsQuery.Flag1.invoke(responseReader)
}
