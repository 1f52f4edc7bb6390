/*
 * Builds a GUserTeam.PlayerType from a reader for one nested object. It is the object step used by
 * GUserTeamCompanionInvoke1PlayerType1 for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1

internal object GUserTeamCompanionInvoke1PlayerType11 : Function1<ResponseReader,
    GUserTeam.PlayerType> {
  public override fun invoke(reader: ResponseReader): GUserTeam.PlayerType =
      GUserTeam.PlayerType.invoke(reader)
}
