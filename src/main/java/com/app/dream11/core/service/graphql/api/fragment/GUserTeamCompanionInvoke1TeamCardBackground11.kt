/*
 * Turns a reader for one nested object into a GUserTeam.TeamCardBackground through its companion
 * invoke. It is the per-element step of the matching list reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1TeamCardBackground11 : Function1<ResponseReader,
    GUserTeam.TeamCardBackground> {
  public override fun invoke(reader: ResponseReader): GUserTeam.TeamCardBackground =
      GUserTeam.TeamCardBackground.invoke(reader)
}
