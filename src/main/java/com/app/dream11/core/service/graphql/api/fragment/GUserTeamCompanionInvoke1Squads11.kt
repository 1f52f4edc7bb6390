/*
 * Builds a GUserTeam.Squad from a reader for one nested object. Each element of the squads list
 * passes through this step.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1Squads11 : Function1<ResponseReader,
    GUserTeam.Squad> {
  public override fun invoke(reader: ResponseReader): GUserTeam.Squad =
      GUserTeam.Squad.invoke(reader)
}
