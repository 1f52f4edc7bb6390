package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds Player from the reader through its invoke; the result may be null.
 */
class MyTeamsQueryPlayerMapper : ResponseFieldMapper<MyTeamsQuery.Player> {
  override fun map(responseReader: removeCancellable): MyTeamsQuery.Player =
      MyTeamsQuery.Player.invoke(responseReader)
}
