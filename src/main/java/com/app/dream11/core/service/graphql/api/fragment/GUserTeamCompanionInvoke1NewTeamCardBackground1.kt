package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Reads one list item by giving its item reader the NewTeamCardBackground11 object; these two must
 * stay paired, or items are built as the wrong type.
 */
internal object GUserTeamCompanionInvoke1NewTeamCardBackground1 : ResponseObjectReader<ResponseReader.values,
    GUserTeam.NewTeamCardBackground> {
  public override fun invoke(reader: ResponseReader.values): GUserTeam.NewTeamCardBackground =
      reader.`$values`<GUserTeam.NewTeamCardBackground>(GUserTeamCompanionInvoke1NewTeamCardBackground11)
}
