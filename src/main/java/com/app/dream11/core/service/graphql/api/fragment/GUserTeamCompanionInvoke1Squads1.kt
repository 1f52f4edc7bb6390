package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Reads one list item through the Squads11 object; the generic type must match what that object
 * returns.
 */
internal object GUserTeamCompanionInvoke1Squads1 : ResponseObjectReader<ResponseReader.values,
    GUserTeam.Squad> {
  public override fun invoke(reader: ResponseReader.values): GUserTeam.Squad =
      reader.`$values`<GUserTeam.Squad>(GUserTeamCompanionInvoke1Squads11)
}
