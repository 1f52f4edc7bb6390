package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader
import kotlin.Function1 as ResponseObjectReader

/**
 * Builds one Player from a nested reader; GUserTeamCompanionInvoke1Players1 passes this object on
 * for each list item.
 */
internal object GUserTeamCompanionInvoke1Players11 : ResponseObjectReader<ResponseReader,
    GUserTeam.Player> {
  public override fun invoke(reader: ResponseReader): GUserTeam.Player =
      GUserTeam.Player.invoke(reader)
}
