package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds Squad from the reader through its invoke; the result may be null.
 */
class MyTeamsQuerySquadMapper : ResponseFieldMapper<MyTeamsQuery.Squad> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Squad =
      MyTeamsQuery.Squad.invoke(responseReader)
}
