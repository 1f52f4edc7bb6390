/*
 * Reads one element of a player type list. readObject opens that element as an object and passes
 * its reader to GUserTeamCompanionInvoke1PlayerType11 to build the GUserTeam.PlayerType.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1PlayerType1 : Function1<ResponseReader.ListItemReader,
    GUserTeam.PlayerType> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.PlayerType =
      reader.readObject<GUserTeam.PlayerType>(GUserTeamCompanionInvoke1PlayerType11)
}
