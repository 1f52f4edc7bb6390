package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1 as ResponseObjectReader

/**
 * Builds one TeamCardBackground from a nested reader; GUserTeamCompanionInvoke1TeamCardBackground1
 * passes this object on for each list item.
 */
internal object GUserTeamCompanionInvoke1TeamCardBackground11 : ResponseObjectReader<ResponseReader,
    GUserTeam.TeamCardBackground> {
  public override fun invoke(reader: ResponseReader): GUserTeam.TeamCardBackground =
      GUserTeam.TeamCardBackground.invoke(reader)
}
