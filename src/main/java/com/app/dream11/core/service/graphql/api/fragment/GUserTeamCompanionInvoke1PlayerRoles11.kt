/*
 * Builds a GUserTeam.PlayerRole from a reader for one nested object. It is the object step used by
 * GUserTeamCompanionInvoke1PlayerRoles1 for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1PlayerRoles11 : Function1<ResponseReader,
    GUserTeam.PlayerRole> {
  public override fun invoke(reader: ResponseReader): GUserTeam.PlayerRole =
      GUserTeam.PlayerRole.invoke(reader)
}
