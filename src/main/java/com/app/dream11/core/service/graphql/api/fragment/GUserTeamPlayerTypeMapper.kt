/*
 * Exposes GUserTeam.PlayerType's companion invoke as an Apollo ResponseFieldMapper, building one
 * PlayerType from the given ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GUserTeam$PlayerType$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<GUserTeam.PlayerType> {
  public override fun map(responseReader: ResponseReader): GUserTeam.PlayerType =
      GUserTeam.PlayerType.invoke(responseReader)
}
