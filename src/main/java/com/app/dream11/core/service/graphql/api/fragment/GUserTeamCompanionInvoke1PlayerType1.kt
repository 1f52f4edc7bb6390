package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Reads one list item through the PlayerType11 object; the generic type must match what that
 * object returns.
 */
internal object GUserTeamCompanionInvoke1PlayerType1 : ResponseObjectReader<ResponseReader.values,
    GUserTeam.PlayerType> {
  public override fun invoke(reader: ResponseReader.values): GUserTeam.PlayerType =
      reader.`$values`<GUserTeam.PlayerType>(GUserTeamCompanionInvoke1PlayerType11)
}
