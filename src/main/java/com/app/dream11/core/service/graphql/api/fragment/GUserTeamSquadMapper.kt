/*
 * Wraps GUserTeam.Squad's companion invoke in Apollo's ResponseFieldMapper interface, so each map
 * call reads one Squad.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GUserTeam$Squad$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GUserTeam.Squad> {
  public override fun map(responseReader: ResponseReader): GUserTeam.Squad =
      GUserTeam.Squad.invoke(responseReader)
}
