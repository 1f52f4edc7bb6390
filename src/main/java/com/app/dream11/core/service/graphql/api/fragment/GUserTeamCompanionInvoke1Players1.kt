package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Reads one list item through the Players11 object; keep the generic argument and the object in
 * step.
 */
internal object GUserTeamCompanionInvoke1Players1 : ResponseObjectReader<ResponseReader.values,
    GUserTeam.Player> {
  public override fun invoke(reader: ResponseReader.values): GUserTeam.Player =
      reader.`$values`<GUserTeam.Player>(GUserTeamCompanionInvoke1Players11)
}
