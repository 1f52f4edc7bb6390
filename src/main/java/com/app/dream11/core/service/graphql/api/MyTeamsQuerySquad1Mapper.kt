package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds Squad1 from the reader through its invoke; the result may be null.
 */
class MyTeamsQuerySquad1Mapper : ResponseFieldMapper<MyTeamsQuery.Squad1> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Squad1 =
      MyTeamsQuery.Squad1.invoke(responseReader)
}
