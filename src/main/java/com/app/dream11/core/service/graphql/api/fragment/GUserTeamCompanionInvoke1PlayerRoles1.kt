package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Reads one list item through the PlayerRoles11 object; if that reference changes, every element
 * is built differently.
 */
internal object GUserTeamCompanionInvoke1PlayerRoles1 : ResponseObjectReader<ResponseReader.values,
    GUserTeam.PlayerRole> {
  public override fun invoke(reader: ResponseReader.values): GUserTeam.PlayerRole =
      reader.`$values`<GUserTeam.PlayerRole>(GUserTeamCompanionInvoke1PlayerRoles11)
}
