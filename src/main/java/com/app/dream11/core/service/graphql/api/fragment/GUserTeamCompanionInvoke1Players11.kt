/*
 * Builds a GUserTeam.Player from a reader for one nested object. Each element of the players list
 * passes through this step.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1Players11 : Function1<ResponseReader,
    GUserTeam.Player> {
  public override fun invoke(reader: ResponseReader): GUserTeam.Player =
      GUserTeam.Player.invoke(reader)
}
