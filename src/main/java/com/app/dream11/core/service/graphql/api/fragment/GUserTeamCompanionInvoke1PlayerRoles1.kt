/*
 * Reads one element of a player roles list. readObject opens that element as an object and passes
 * its reader to GUserTeamCompanionInvoke1PlayerRoles11 to build the GUserTeam.PlayerRole.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1PlayerRoles1 : Function1<ResponseReader.ListItemReader,
    GUserTeam.PlayerRole> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.PlayerRole =
      reader.readObject<GUserTeam.PlayerRole>(GUserTeamCompanionInvoke1PlayerRoles11)
}
