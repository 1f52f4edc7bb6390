/*
 * Exposes the CommonPlayersWithDifferentCaps fragments parser as an Apollo field mapper,
 * forwarding the reader unchanged and returning the parsed value typed as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommonPlayersWithDifferentCapsFragmentsMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      CompareTeamQuery.CommonPlayersWithDifferentCaps.Fragments.invoke(responseReader)
}
