package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Builds one Player from a nested reader; GUserTeamCompanionInvoke1Players1 passes this object on
 * for each list item.
 */
internal object GUserTeamCompanionInvoke1Players11 : ResponseObjectReader<ResponseReader,
    GUserTeam.Player> {
  public override fun invoke(reader: ResponseReader): GUserTeam.Player =
      GUserTeam.Player.invoke(reader)
}
