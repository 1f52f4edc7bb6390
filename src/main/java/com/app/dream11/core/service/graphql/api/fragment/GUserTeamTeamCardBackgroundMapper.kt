/*
 * Exposes GUserTeam.TeamCardBackground's companion invoke as an Apollo ResponseFieldMapper, so a
 * mapper-based reader can build one TeamCardBackground from each ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GUserTeam$TeamCardBackground$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<GUserTeam.TeamCardBackground> {
  public override fun map(responseReader: ResponseReader): GUserTeam.TeamCardBackground =
      GUserTeam.TeamCardBackground.invoke(responseReader)
}
