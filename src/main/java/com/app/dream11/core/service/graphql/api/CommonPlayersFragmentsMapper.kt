/*
 * Adapts the CommonPlayers fragments parser to Apollo's ResponseFieldMapper, passing the reader
 * straight through and returning the result typed as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommonPlayersFragmentsMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      CompareTeamQuery.CommonPlayers.Fragments.invoke(responseReader)
}
