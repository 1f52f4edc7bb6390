/*
 * Reads one element of a squads list. readObject opens that element as an object and hands its
 * reader to GUserTeamCompanionInvoke1Squads11, which returns the GUserTeam.Squad.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1Squads1 : Function1<ResponseReader.ListItemReader,
    GUserTeam.Squad> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.Squad =
      reader.readObject<GUserTeam.Squad>(GUserTeamCompanionInvoke1Squads11)
}
