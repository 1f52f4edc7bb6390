package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Builds one PlayerType from a nested reader; GUserTeamCompanionInvoke1PlayerType1 passes this
 * object on for each item.
 */
internal object GUserTeamCompanionInvoke1PlayerType11 : ResponseObjectReader<ResponseReader,
    GUserTeam.PlayerType> {
  public override fun invoke(reader: ResponseReader): GUserTeam.PlayerType =
      GUserTeam.PlayerType.invoke(reader)
}
