/*
 * Lets Apollo map a DifferentPlayers field by forwarding the response reader to its parser, with
 * the result typed as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DifferentPlayersMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      CompareTeamQuery.DifferentPlayers.invoke(responseReader)
}
