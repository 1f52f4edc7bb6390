/*
 * Turns a reader for one nested object into a GUserTeam.NewTeamCardBackground through its
 * companion invoke. It is the per-element step that
 * GUserTeamCompanionInvoke1NewTeamCardBackground1 hands to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1NewTeamCardBackground11 : Function1<ResponseReader,
    GUserTeam.NewTeamCardBackground> {
  public override fun invoke(reader: ResponseReader): GUserTeam.NewTeamCardBackground =
      GUserTeam.NewTeamCardBackground.invoke(reader)
}
