/*
 * Exposes the CommonPlayersWithDifferentCaps parser as an Apollo ResponseFieldMapper; the reader
 * passes through unchanged and the result is typed as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommonPlayersWithDifferentCapsMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      CompareTeamQuery.CommonPlayersWithDifferentCaps.invoke(responseReader)
}
