/*
 * Hands the response reader to the CommonPlayers parser so Apollo can map that field, with the
 * result typed only as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommonPlayersMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      CompareTeamQuery.CommonPlayers.invoke(responseReader)
}
