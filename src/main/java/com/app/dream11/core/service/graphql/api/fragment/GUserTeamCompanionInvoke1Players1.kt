/*
 * Reads one element of a players list. readObject opens that element as an object and hands its
 * reader to GUserTeamCompanionInvoke1Players11, which returns the GUserTeam.Player.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1Players1 : Function1<ResponseReader.ListItemReader,
    GUserTeam.Player> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.Player =
      reader.readObject<GUserTeam.Player>(GUserTeamCompanionInvoke1Players11)
}
