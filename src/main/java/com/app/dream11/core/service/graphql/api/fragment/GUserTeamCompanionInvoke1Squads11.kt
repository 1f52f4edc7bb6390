package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Builds one Squad from a nested reader; GUserTeamCompanionInvoke1Squads1 passes this object on
 * for each list item.
 */
internal object GUserTeamCompanionInvoke1Squads11 : ResponseObjectReader<ResponseReader,
    GUserTeam.Squad> {
  public override fun invoke(reader: ResponseReader): GUserTeam.Squad =
      GUserTeam.Squad.invoke(reader)
}
