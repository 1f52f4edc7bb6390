package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Builds one PlayerRole from a nested reader; GUserTeamCompanionInvoke1PlayerRoles1 passes this
 * object on for each item.
 */
internal object GUserTeamCompanionInvoke1PlayerRoles11 : ResponseObjectReader<ResponseReader,
    GUserTeam.PlayerRole> {
  public override fun invoke(reader: ResponseReader): GUserTeam.PlayerRole =
      GUserTeam.PlayerRole.invoke(reader)
}
